/*
 * Top-level response for the ticket list: Gson reads "code", "message", a string "today" and a
 * "data" array of this package's Datum entries.
 */
package com.quavemex.leyi.bean.tktall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TktAllBean {
    private static final String FIELD_CODE = "code";
    @SerializedName(FIELD_CODE)
    private int mCode;
    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    private static final String FIELD_TODAY = "today";
    @SerializedName(FIELD_TODAY)
    private String mToday;
    private static final String FIELD_DATA = "data";
    /**
     * Null if "data" is absent or JSON null, and an empty list for an empty array, so callers
     * should handle both before showing entries.
     */
    @SerializedName(FIELD_DATA)
    private List<Datum> mData;

    public int getCode() {
        return mCode;
    }

    public List<Datum> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getToday() {
        return mToday;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setData(List<Datum> data) {
        this.mData = data;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setToday(String today) {
        this.mToday = today;
    }

}
