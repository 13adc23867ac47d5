/*
 * One static, mutable list that lives as long as the process; every caller reads and changes the
 * same instance.
 */
package com.appfuntime.utility;

import com.evderix.servicslist.CategoryData;

import java.util.ArrayList;

/**
 * The category list shared by the grid and the service page, filled once from categorylist.txt.
 */
public class ArrayListUtility {

    public static ArrayList<CategoryData> categoryDataArrayList = new ArrayList<>();
}
