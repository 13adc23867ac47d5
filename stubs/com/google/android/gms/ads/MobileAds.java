// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only the members the app
// calls; with no ad server, every load reports no fill, posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Does nothing: there is no SDK to start. */
    public static void initialize(Context context) {
    }
}
