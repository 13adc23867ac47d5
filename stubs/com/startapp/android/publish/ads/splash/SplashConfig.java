// Stand-in for the StartApp ads SDK, which is an ad service and is not rebuilt here: only the
// members this app calls. There is no ad server, so every load reports that no ad was received,
// posted to the main looper after the call returns.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme { ASHEN_SKY }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setLogo(int logoResId) {
        return this;
    }

    public SplashConfig setAppName(String appName) {
        return this;
    }
}
