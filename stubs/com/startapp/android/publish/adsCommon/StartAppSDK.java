// Stand-in for the StartApp ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports that no ad was received,
// posted to the main looper after the call returns.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** Does nothing: there is no SDK to start. */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
