// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports "no fill" to its listener,
// posted to the main looper after the call returns.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
