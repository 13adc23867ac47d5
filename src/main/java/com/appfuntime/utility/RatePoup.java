/*
 * Paces a one-time rating prompt by a launch counter kept in Saveboolean; the prompt's positive
 * button opens this app's store page through RateShare.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evderix.voteridonlineservice.R;
import com.mallow.loginscreen.Saveboolean;

public class RatePoup {

    /**
     * Counts this start in the saved rate count, and asks for a rating on the start that finds it
     * at exactly 3, the start on which MenuScreenActivity skips the splash.
     */
    public static void ratepoup(final Activity activity) {
        int count = Saveboolean.get_rate_count(activity);
        // The count is saved before the check, so every call raises it, and the first four calls
        // read 0, 1, 2 and 3: the prompt shows on the fourth and, as the count keeps growing, on
        // no later call.
        Saveboolean.saveRateCount(activity, count + 1);
        if (count != 3) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RateShare.open_Ads(activity, activity.getPackageName());
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
