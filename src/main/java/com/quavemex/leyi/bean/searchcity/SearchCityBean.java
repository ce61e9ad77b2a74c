/*
 * Gson model for a response whose "data" is a flat list of strings, next to an integer "code" and
 * a "message". The FIELD_ constants fix the JSON key each field binds to.
 */
package com.quavemex.leyi.bean.searchcity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchCityBean {

    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_CODE = "code";

    @SerializedName(FIELD_CODE)
    private int mCode;

    /**
     * Stays null when the JSON has no "data" key, because Gson leaves absent fields unset.
     */
    @SerializedName(FIELD_DATA)
    private List<String> mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public List<String> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(List<String> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
