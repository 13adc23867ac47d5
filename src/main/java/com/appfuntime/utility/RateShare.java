/*
 * Store and network helpers: opening an app's store page, sharing this app's store link through
 * the system chooser, and checking connectivity. The web store address serves both as the fallback
 * link and in the share text.
 */
package com.appfuntime.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.evderix.voteridonlineservice.R;

public class RateShare {

    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the store page of packageName in the store app, or in the browser when no app handles
     * market: links.
     */
    public static void open_Ads(Activity activity, String packageName) {
        try {
            // A market: link goes to a store app; when none is installed, startActivity throws
            // ActivityNotFoundException and the https page is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
        }
    }

    public static void shareapp(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // The text is the app name, a newline, then the web store link for this package.
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\n" + STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    /** True when the active network is connected. */
    public static boolean isNetworkAvaliable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
