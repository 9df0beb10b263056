package ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network behind AdActivity.loadBannerAd: the ad network is not rebuilt here,
 * so no ad is ever loaded and each banner slot it is handed stays empty and collapsed.
 */
public class BannerAds {

    public static void load(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
