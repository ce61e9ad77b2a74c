/*
 * Holds one titled group of a Gson-parsed queueproc response, pairing the JSON "title" with an
 * "items" array of this package's Item entries.
 */
package com.quavemex.leyi.bean.queueproc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("items")
    private List<Item> mItems;
    @SerializedName("title")
    private String mTitle;

    public List<Item> getItems() {
        return mItems;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setItems(List<Item> items) {
        mItems = items;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
