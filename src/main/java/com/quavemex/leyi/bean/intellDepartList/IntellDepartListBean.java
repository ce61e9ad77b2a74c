/*
 * Gson parses the whole list response into this envelope: an int code, a message string and the
 * "data" array of Datum entries. No field is checked here, so callers read the code and message
 * themselves.
 */
package com.quavemex.leyi.bean.intellDepartList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntellDepartListBean {

    @SerializedName("code")
    private int mCode;
    /**
     * Null when the response has no "data" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<Datum> mData = null;
    @SerializedName("message")
    private String mMessage;

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    public int getCode() {
        return mCode;
    }

    public List<Datum> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
