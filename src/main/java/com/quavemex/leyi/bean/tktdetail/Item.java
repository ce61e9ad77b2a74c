/*
 * Maps one entry of the "items" array in the ticket detail Datum: a key/value text pair, plus type
 * as a string and copy and bg as int flags, all filled by Gson from the keys in the FIELD_
 * constants.
 */
package com.quavemex.leyi.bean.tktdetail;

import com.google.gson.annotations.SerializedName;

public class Item {
    private static final String FIELD_COPY = "copy";
    @SerializedName(FIELD_COPY)
    private int mCopy;
    private static final String FIELD_TYPE = "type";
    @SerializedName(FIELD_TYPE)
    private String mType;
    private static final String FIELD_BG = "bg";
    @SerializedName(FIELD_BG)
    private int mBg;
    private static final String FIELD_KEY = "key";
    @SerializedName(FIELD_KEY)
    private String mKey;
    private static final String FIELD_VALUE = "value";
    @SerializedName(FIELD_VALUE)
    private String mValue;

    public int getBg() {
        return mBg;
    }

    public int getCopy() {
        return mCopy;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public String getmType() {
        return mType;
    }

    public void setBg(int bg) {
        this.mBg = bg;
    }

    public void setCopy(int copy) {
        this.mCopy = copy;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

}
