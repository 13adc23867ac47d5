/*
 * Reports the default display's width in pixels for the size helpers in this package.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenDimension {

    /**
     * The screen's width in pixels, as a double so that callers' divisions keep their fractions.
     */
    public static double getWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Metrics are read afresh on each call, so they follow the current orientation.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
