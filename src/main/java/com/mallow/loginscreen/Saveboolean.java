/*
 * Stores two integer counters in one private preferences file, each with a getter that reads 0
 * when unset and a setter that overwrites it.
 */
package com.mallow.loginscreen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The counts that pace the update and rate prompts, kept in SharedPreferences.
 */
public class Saveboolean {

    private static final String PREFS = "Saveboolean";
    private static final String UPDATE_COUNT = "update_count";
    private static final String RATE_COUNT = "rate_count";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int get_update_count(Context context) {
        return prefs(context).getInt(UPDATE_COUNT, 0);
    }

    public static void saveUpdateCount(Context context, int count) {
        // apply() writes to disk in the background, but the new value is readable at once, so a
        // get right after a save already sees it.
        prefs(context).edit().putInt(UPDATE_COUNT, count).apply();
    }

    public static int get_rate_count(Context context) {
        return prefs(context).getInt(RATE_COUNT, 0);
    }

    public static void saveRateCount(Context context, int count) {
        prefs(context).edit().putInt(RATE_COUNT, count).apply();
    }
}
