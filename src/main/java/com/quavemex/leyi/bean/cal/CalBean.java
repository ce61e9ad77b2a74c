/*
 * Gson reads a JSON reply here with an integer code, a message and a data array of cal Datum
 * entries. This class only stores the three values and does not filter or check them.
 */
package com.quavemex.leyi.bean.cal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获得日历
 */
public class CalBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * The list keeps the order of the JSON array. It is null when the data key is missing and
     * empty when the array has no elements.
     */
    @SerializedName(FIELD_DATA)
    private List<Datum> mData;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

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
