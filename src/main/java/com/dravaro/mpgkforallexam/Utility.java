/*
 * Resizes the footer RelativeLayout to a banner height chosen from the screen height, then swaps
 * in a freshly loaded smart banner. The constructor finds the footer by id in the given activity.
 * displaySmartBannerAdsForOrientationChange first calls setLayoutForSmartBanner, then replaces the
 * view with id adView by a new AdView that carries the same id.
 */
package com.dravaro.mpgkforallexam;

import android.app.Activity;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Utility {
    RelativeLayout adLayout;
    Activity activity;
    public Utility(Activity activity){
        this.activity=activity;
        // The activity's layout must contain a RelativeLayout with id footer; any other view type
        // makes this cast throw ClassCastException.
        adLayout=(RelativeLayout) activity.findViewById(R.id.footer);

    }

    public void setLayoutForSmartBanner() {
        // The 400 dp and 720 dp bounds are converted to pixels so they can be compared with the
        // pixel height from getSize.
        int minOne = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, activity.getResources()
                .getDisplayMetrics());
        int minTwo = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720, activity.getResources()
                .getDisplayMetrics());

        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        int height = size.y;
        int dp;
        // At density 2.0 the bounds are 800 and 1440 px, so a 1280 px high window gets 50 dp,
        // which becomes 100 px of footer height; 700 px gets 32 dp and 1600 px gets 90 dp.
        if (height < minOne) {
            dp = 32;
        } else if (height >= minOne && height <= minTwo) {
            dp = 50;
        } else {
            dp = 90;
        }
        adLayout.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity
                .getResources().getDisplayMetrics());
        adLayout.requestLayout();
    }

    public void displaySmartBannerAdsForOrientationChange() {

        setLayoutForSmartBanner();
        AdView mAdView = new AdView(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mAdView.setLayoutParams(lp);
        // Reusing the adView id lets the next call's findViewById find and remove this banner.
        mAdView.setId(R.id.adView);
        mAdView.setAdSize(AdSize.SMART_BANNER);

        mAdView.setAdUnitId(activity.getString(R.string.banner_home_footer));

        // Removing the current banner before adding the new one keeps repeated rotations from
        // stacking banners, provided the old one is a direct child of the footer.
        adLayout.removeView(activity.findViewById(R.id.adView));
        adLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
