/*
 * Wraps the Mobile Ads SDK: one call starts the SDK, the other binds an already loaded native ad
 * to a layout that holds an ad view and three text views. Initialisation belongs before any ad is
 * requested, since binding works only on an ad that has finished loading.
 */
package com.appfuntime.utility;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evderix.voteridonlineservice.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdMobNativeAds {

    /** Placeholder native ad unit id: no ad server is reached from this build. */
    public static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

    public static void InitializeAdmob(Context context) {
        MobileAds.initialize(context);
    }

    /**
     * Fills the layout's headline, body and call-to-action views from the ad, and hands the ad to
     * the layout's ad view.
     */
    public static void ShowNativeAdsAdmob(UnifiedNativeAd unifiedNativeAd, LinearLayout layout) {
        // The layout must contain all four ids; a missing one gives null here and a
        // NullPointerException a few lines below.
        UnifiedNativeAdView adView = layout.findViewById(R.id.ad_view);
        TextView headline = layout.findViewById(R.id.ad_headline);
        TextView body = layout.findViewById(R.id.ad_body);
        TextView callToAction = layout.findViewById(R.id.ad_call_to_action);
        headline.setText(unifiedNativeAd.getHeadline());
        body.setText(unifiedNativeAd.getBody());
        callToAction.setText(unifiedNativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // The ad is set only after its asset views are registered, so the ad view knows which
        // children show the headline, body and button.
        adView.setNativeAd(unifiedNativeAd);
    }
}
