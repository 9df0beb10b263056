/*
 * Runs every screen's setup in a fixed order: subclasses supply the layout and their view setup,
 * and onCreate does the rest.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ads.BannerAds;
import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the @BindView fields, then calls initViews().
 */
public abstract class AdActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the views inflated by setContentView, so it must come after it.
        ButterKnife.bind(this);
        activity = this;
        mContext = this;
        // Called last, so bound fields, activity and mContext are all set when subclasses use
        // them.
        initViews();
    }

    /**
     * Both banner containers go to BannerAds.load, which decides what they hold.
     */
    protected void loadBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
        BannerAds.load(bannerView, bannerView2);
    }
}
