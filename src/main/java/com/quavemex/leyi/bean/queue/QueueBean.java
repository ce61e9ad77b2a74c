/*
 * Top-level Gson model for a queue response: an int "code", a "message" string and a "data" array
 * of titled Datum groups, each with its own Item list.
 */
package com.quavemex.leyi.bean.queue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueBean {

    /**
     * Gson leaves absent fields at their Java defaults, so this reads 0 when the JSON has no
     * "code" key.
     */
    @SerializedName("code")
    private int mCode;
    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("message")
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
