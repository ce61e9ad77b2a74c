/*
 * Top-level Gson model for the ticket list response: an int "code", a "message" string, a "today"
 * string sent beside the list and a "data" array of Tkt records.
 */
package com.quavemex.leyi.bean.queuelist.tktlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TktListBean {

    @SerializedName("code")
    private int mCode;
    @SerializedName("data")
    private List<Tkt> mData;
    @SerializedName("message")
    private String mMessage;
    /**
     * Kept as a raw string and not parsed here, so its format is whatever the JSON sends.
     */
    @SerializedName("today")
    private String mToday;

    public int getCode() {
        return mCode;
    }

    public List<Tkt> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getToday() {
        return mToday;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(List<Tkt> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setToday(String today) {
        mToday = today;
    }

}
