/*
 * Static helpers for an activity's top bars: one hides a support action bar, the other picks one
 * of two colour resources and applies it to the window's status bar.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.WindowManager;

import com.evderix.voteridonlineservice.R;

public class ActionbarUtility {

    public static void HideActionBar(ActionBar actionBar) {
        actionBar.hide();
    }

    /**
     * Colours the status bar: the menu screen's colour when menuScreen is true, else the inner
     * screens' colour.
     */
    public static void Statusbarcolor(Activity activity, boolean menuScreen) {
        // Without this flag the window does not draw the status bar background, so the colour set
        // next would not show.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity,
                menuScreen ? R.color.menuscreen_statusbar : R.color.inner_statusbar));
    }
}
