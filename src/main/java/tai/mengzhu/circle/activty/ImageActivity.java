/*
 * Lists one of two picture sets in a two-column grid and opens a tapped picture in
 * EditImageActivity. Callers launch it through start with a type code. initViews reads that code
 * back, picks the title and the image strings from ImageModel, and gives the list to ImageAdapter.
 * It also passes both banner containers to loadBannerAd from AdActivity.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.naann.idzme.ohgd.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ImageModel;

public class ImageActivity extends AdActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ImageAdapter imageAdapter;
    /**
     * Starts as an empty list, so a type other than 4 or 5 gives setList an empty grid instead of
     * null.
     */
    private List<String> images = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is the image string at that position, passed on unchanged.
        EditImageActivity.Companion.start(activity, imageAdapter.getItem(i));
    }

    /**
     * Only type 4 or 5 fills the grid; initViews reads the value under the same "type" key and
     * falls back to 0.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ImageActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 20)));
        int type = getIntent().getIntExtra("type", 0);


        imageAdapter = new ImageAdapter(null);
        rv1.setAdapter(imageAdapter);
        switch (type) {
            case 4:
                topBar.setTitle("线稿画");
                images = ImageModel.getLineArtImages();
                break;
            case 5:
                topBar.setTitle("水彩画");
                images = ImageModel.getWatercolourImages();
                break;
        }

        imageAdapter.setList(images);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
}
