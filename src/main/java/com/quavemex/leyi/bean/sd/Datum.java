/*
 * Gson model for one group in the SdBean "data" array: a "letter" string, the list of Item entries
 * under it, and a "parent" string. Each field binds to its JSON key through a FIELD_ constant, so
 * renaming a Java field leaves the wire format unchanged.
 */
package com.quavemex.leyi.bean.sd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    private static final String FIELD_LETTER = "letter";
    private static final String FIELD_ITEMS = "items";
    private static final String FIELD_PARENT = "parent";

    @SerializedName(FIELD_LETTER)
    private String mLetter;

    @SerializedName(FIELD_ITEMS)
    private List<Item> mItems;

    @SerializedName(FIELD_PARENT)
    private String mParent;

    public List<Item> getItems() {
        return mItems;
    }

    public String getLetter() {
        return mLetter;
    }

    public String getParent() {
        return mParent;
    }

    public void setItems(List<Item> items) {
        mItems = items;
    }

    public void setLetter(String letter) {
        mLetter = letter;
    }

    public void setParent(String parent) {
        mParent = parent;
    }
}
