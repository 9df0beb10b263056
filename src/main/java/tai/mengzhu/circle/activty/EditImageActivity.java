/*
 * Shows the image string passed in as the "image" extra under a top bar whose back button finishes
 * the screen; Companion.start writes the extra and initViews reads it.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.naann.idzme.ohgd.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Shows the image it is started with under a top bar.
 */
public class EditImageActivity extends AdActivity {

    /**
     * The single instance lets callers write EditImageActivity.Companion.start(context, image).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Context context, String image) {
            context.startActivity(new Intent(context, EditImageActivity.class).putExtra("image", image));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_image;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> finish());
        // The string goes straight to Glide, so an asset URI such as those in ImageModel loads as
        // well as a web address.
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.image));
    }
}
