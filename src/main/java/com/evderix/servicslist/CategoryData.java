/*
 * Plain holder for one category's name, icon resource name and page URL; every field starts as an
 * empty string, so the getters return "" rather than null until set.
 */
package com.evderix.servicslist;

public class CategoryData {


    public String CategoryName ="";
    public String CategotyImageName ="";

    public String Url ="";

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCategotyImageName() {
        return CategotyImageName;
    }

    public void  setCategoryName(String CategoryName) {
        this.CategoryName=CategoryName;
    }

    public void  setCategotyImageName(String CategotyImageName) {
        this.CategotyImageName=CategotyImageName;
    }

    public String getUrl() {
        return Url;
    }

    public void  setUrl(String Url) {
        this.Url=Url;
    }
}
