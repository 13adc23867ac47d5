// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports "no fill" to its listener,
// posted to the main looper after the call returns.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answerNoFill(() -> adListener);
    }

    /** Never reached: no interstitial is ever loaded. */
    public void show() {
    }
}
