// Stand-in for the StartApp ads SDK (an ad service, not rebuilt): only the members the app calls;
// with no ad server, every load reports that no ad was received, posted to the main looper.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
