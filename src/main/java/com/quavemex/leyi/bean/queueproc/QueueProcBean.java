/*
 * Top-level Gson model for the queueproc response: an int "code", a "message" string and a "data"
 * array of titled Datum groups whose items are queueproc Item entries.
 */
package com.quavemex.leyi.bean.queueproc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueueProcBean {

    @SerializedName("code")
    private int mCode;
    @SerializedName("data")
    private List<Datum> mData;
    @SerializedName("message")
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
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
