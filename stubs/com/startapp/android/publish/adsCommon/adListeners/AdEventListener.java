// Stand-in for the StartApp ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports that no ad was received,
// posted to the main looper after the call returns.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
