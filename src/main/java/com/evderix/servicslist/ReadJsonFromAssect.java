/*
 * Builds the category list from the bundled asset "categorylist.txt". The whole file is read into
 * one string, parsed as an object, and each element of its "CatogeyListJson" array becomes one
 * CategoryData that is appended to the shared static list. The method returns that shared list, or
 * null when parsing fails.
 */
package com.evderix.servicslist;

import android.app.Activity;

import com.appfuntime.utility.ArrayListUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadJsonFromAssect {

    public static ArrayList<CategoryData> getcategoryListFromAssect(Activity activity){
        StringBuffer buf = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("categorylist.txt")));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                // readLine drops the line breaks, so the lines are joined with nothing between
                // them.
                buf.append(mLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // If the asset could not be opened, the buffer is empty and the parse below throws, so the
        // method returns null.
        String jsonString = buf.toString();
        try {
            JSONObject object = new JSONObject(jsonString);
            JSONArray jsonArray = object.getJSONArray("CatogeyListJson");

            for (int i = 0; i < jsonArray.length(); i++) {

                CategoryData category = new CategoryData();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                category.setCategoryName(jsonObject.getString("CatogeryName"));
                category.setCategotyImageName(jsonObject.getString("CategoryIconName"));
                category.setUrl(jsonObject.getString("Url"));
                // Entries are appended, so a second call adds every category again. If an element
                // lacks one of the three keys, getString throws: the earlier elements stay in the
                // list and null is returned.
                ArrayListUtility.categoryDataArrayList.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return ArrayListUtility.categoryDataArrayList;
    }

}
