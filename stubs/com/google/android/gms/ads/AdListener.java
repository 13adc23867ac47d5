// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only the members the app
// calls; with no ad server, every load reports no fill, posted to the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
