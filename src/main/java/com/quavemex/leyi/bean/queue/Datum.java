/*
 * Holds one titled group of a Gson-parsed queue response, pairing the JSON "title" string with an
 * "items" array whose elements become this package's Item objects.
 */
package com.quavemex.leyi.bean.queue;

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
