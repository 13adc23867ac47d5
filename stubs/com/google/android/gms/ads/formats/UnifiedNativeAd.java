// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports "no fill" to its listener,
// posted to the main looper after the call returns.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
