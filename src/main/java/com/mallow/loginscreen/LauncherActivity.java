/*
 * A static slot for one loaded native ad, null until some caller stores one.
 */
package com.mallow.loginscreen;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Holds the native ad cached for the menu screen. No screen of this app: only this field is used.
 */
public class LauncherActivity {

    public static UnifiedNativeAd unifiedNativeAdMenuscreen;
}
