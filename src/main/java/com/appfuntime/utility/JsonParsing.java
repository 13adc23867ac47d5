/*
 * Loads one JSON file from the app's assets into two string fields; jsonparser must run before the
 * getters, which return null until it has read them.
 */
package com.appfuntime.utility;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the app's config, assets/appconfig.json: the latest version ("UpdateApp", as
 * "<versionCode>/<flag>") and the full-screen ad network to ask first ("FullAddType").
 */
public class JsonParsing {

    private String UpdateApp;
    private String FullAddType;

    public void jsonparser(Context context) {
        try (InputStream inputStream = context.getAssets().open("appconfig.json")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token.
            JSONObject config = new JSONObject(new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next());
            UpdateApp = config.getString("UpdateApp");
            FullAddType = config.getString("FullAddType");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public String getUpdateApp() {
        return UpdateApp;
    }

    public String getFullAddType() {
        return FullAddType;
    }
}
