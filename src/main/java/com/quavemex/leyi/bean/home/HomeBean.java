/*
 * Response envelope for the home data, with an int "code", a "message" string and a "data" object
 * that Gson reads as the Datum declared in this same package.
 */
package com.quavemex.leyi.bean.home;

import com.google.gson.annotations.SerializedName;

public class HomeBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    /**
     * This field is a primitive int, so a response without "code" yields 0.
     */
    @SerializedName(FIELD_CODE)
    private int mCode;
    @SerializedName(FIELD_DATA)
    private Datum mDatum;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public Datum getDatum() {
        return mDatum;
    }

    public void setDatum(Datum datum) {
        mDatum = datum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
