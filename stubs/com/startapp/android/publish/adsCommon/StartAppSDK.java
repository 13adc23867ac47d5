// Stand-in for the StartApp ads SDK (an ad service, not rebuilt): only the members the app calls;
// with no ad server, every load reports that no ad was received, posted to the main looper.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** Does nothing: there is no SDK to start. */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
