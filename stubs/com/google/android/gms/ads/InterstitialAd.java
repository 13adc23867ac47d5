// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only the members the app
// calls; with no ad server, every load reports no fill, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** Does nothing: no ad server is asked. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Needs no ad unit ID, unlike the real SDK, which throws.
     */
    public void loadAd(AdRequest adRequest) {
        AdRequest.answerNoFill(() -> adListener);
    }

    /** Never reached: no interstitial is ever loaded. */
    public void show() {
    }
}
