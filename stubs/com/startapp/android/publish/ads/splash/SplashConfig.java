// Stand-in for the StartApp ads SDK (an ad service, not rebuilt): only the members the app calls;
// with no ad server, every load reports that no ad was received, posted to the main looper.
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme { ASHEN_SKY }

    /**
     * Ignored here, as are the logo and name setters.
     */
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
