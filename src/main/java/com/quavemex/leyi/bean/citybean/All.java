/*
 * Gson model for one entry of the "all" array, pairing a "letter" string with an "items" list of
 * Item records; each field is filled from the JSON key named by the constant above it.
 */
package com.quavemex.leyi.bean.citybean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class All {

    private static final String FIELD_ITEMS = "items";

    @SerializedName(FIELD_ITEMS)
    private List<Item> mItems;

    private static final String FIELD_LETTER = "letter";

    @SerializedName(FIELD_LETTER)
    private String mLetter;

    public List<Item> getItems() {
        return mItems;
    }

    public String getLetter() {
        return mLetter;
    }

    public void setItems(List<Item> items) {
        this.mItems = items;
    }

    public void setLetter(String letter) {
        this.mLetter = letter;
    }

}
