/*
 * Shows a fixed slice of the article table in a three-column grid and opens a tapped article in
 * ArticleDetailActivity. initViews reads "clickPos" to pick the title and the slice.
 * initRecyclerView must run before that step, because it creates bookAdapter.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.naann.idzme.ohgd.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BookAdapter;
import tai.mengzhu.circle.data.ArticleDatabase;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;

public class MoreActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private BookAdapter bookAdapter;

    private void initRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        int space = QMUIDisplayHelper.dp2px(mContext, 12);
        // The same spacing goes to both spacing arguments, so gaps are even in both directions.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, space, space));
        bookAdapter = new BookAdapter(null);
        rv.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ArticleDetailActivity.start(mContext, bookAdapter.getItem(i));
            }
        });

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        initRecyclerView();
        // Any value other than 1 or 2 leaves the title unset and the grid empty.
        int clickPos = getIntent().getIntExtra("clickPos", -1);
        switch (clickPos) {
            case 2:
                topbar.setTitle("更多男生漫画");
                // subList(80, 140) gives rows 80 to 139, 60 items. The table must hold at least
                // 140 rows, or subList throws IndexOutOfBoundsException. The whole table is loaded
                // before it is sliced.
                bookAdapter.setList(ArticleDatabase.getAllArticles().subList(80, 140));
                break;
            case 1:
                topbar.setTitle("更多私人定制");
                // Rows 20 to 79, also 60 items; this needs at least 80 rows.
                bookAdapter.setList(ArticleDatabase.getAllArticles().subList(20, 80));
                break;
        }

    }
}
