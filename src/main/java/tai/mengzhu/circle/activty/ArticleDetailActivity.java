/*
 * Shows one article handed over as a serialized extra. start packs it under "article" and
 * initViews reads it back under that key. The title goes into the top bar, next to a back button
 * that finishes the screen. Glide loads img into the cover view, and url becomes the body text.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.naann.idzme.ohgd.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Shows an article: its title in the top bar, its cover and its content (the url field).
 */
public class ArticleDetailActivity extends AdActivity {

    public static void start(Context context, ArticleModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // The screen must be opened through start; without the extra this is null and reading its
        // title throws.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        topbar.setTitle(article.title);
        Glide.with(this).load(article.img).into((ImageView) findViewById(R.id.image));
        ((TextView) findViewById(R.id.content)).setText(article.url);
    }
}
