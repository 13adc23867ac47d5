// Stand-in for the StartApp ads SDK (an ad service, not rebuilt): only the members the app calls;
// with no ad server, every load reports that no ad was received, posted to the main looper.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    /** False: no ad is ever received. */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    /** Does nothing: there is no splash to show or hide. */
    public static void disableSplash() {
    }

    /** Does nothing: there is no splash to show or hide. */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig) {
    }
}
