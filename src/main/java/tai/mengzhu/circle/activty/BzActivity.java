/*
 * Shows wallpapers for one of two categories in a three-column grid and opens a tapped wallpaper
 * in a full-screen preview. initViews reads the "clickPos" extra and sets the matching title.
 * loadData then parses that category's JSON asset into BzModel entries and gives them to the
 * adapter that initRecyclerView built. A tap first asks for the storage-write permission through
 * PermissionHelper, and ImagePreview starts only once that permission is granted.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.naann.idzme.ohgd.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.utils.permission.PermissionHelper;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.Tab4Adapter;
import tai.mengzhu.circle.data.AssetUtils;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BzModel;

public class BzActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Stays -1 until initViews copies the intent extra in, and loadData reads it, so it must be
     * set before loadData runs.
     */
    private int clickPos = -1;// 1=二次元壁纸，2=卡通壁纸

    private List<BzModel> bzList;
    private Tab4Adapter tabAdapter;

    /**
     * Builds the adapter with no data (null); loadData fills it later through setList.
     */
    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 17), QMUIDisplayHelper.dp2px(mContext, 23)));
        tabAdapter = new Tab4Adapter(null);
        rv.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position i is captured here but read only when the grant callback fires. A
                // denial does nothing, so the tap is silently dropped.
                PermissionHelper.requestPermissions(activity, "保存下载壁纸", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        ImagePreview preview = ImagePreview.getInstance();
                        preview.setContext(mContext);
                        // The preview shows the item's smallUrl, not a separate full-size field.
                        preview.setImage(tabAdapter.getItem(i).smallUrl);
                        preview.H(true);
                        preview.I(true);
                        preview.start();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadData() {
        // Any clickPos other than 1 or 2 leaves bzList null, and null is then passed to
        // tabAdapter.setList.
        switch (clickPos) {
            case 1:
                // The TypeToken keeps the List<BzModel> element type at runtime, so Gson builds
                // BzModel objects rather than generic maps.
                bzList = new Gson().fromJson(AssetUtils.readAsset("日系.json"), new TypeToken<List<BzModel>>() {
                }.getType());
                break;
            case 2:
                bzList = new Gson().fromJson(AssetUtils.readAsset("动漫.json"), new TypeToken<List<BzModel>>() {
                }.getType());
                break;
        }
        tabAdapter.setList(bzList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bz;
    }

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        // Must run before loadData, because it creates the tabAdapter that loadData calls setList
        // on.
        initRecyclerView();

        clickPos = getIntent().getIntExtra("clickPos", -1);
        // Any other value leaves the top bar without a title.
        switch (clickPos) {
            case 1:
                topbar.setTitle("二次元壁纸");
                break;
            case 2:
                topbar.setTitle("卡通壁纸");
                break;
        }
        loadData();
    }


}
