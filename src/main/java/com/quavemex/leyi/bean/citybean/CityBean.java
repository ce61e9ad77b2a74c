/*
 * Top-level Gson envelope for the city response: an int "code", a "message" string and a "data"
 * object that Datum splits into the all and hot lists.
 */
package com.quavemex.leyi.bean.citybean;

import com.google.gson.annotations.SerializedName;

public class CityBean {

    private static final String FIELD_CODE = "code";

    /**
     * A missing "code" key leaves mCode at 0, so getCode cannot tell an absent code from a zero
     * one.
     */
    @SerializedName(FIELD_CODE)
    private int mCode;

    private static final String FIELD_DATA = "data";
    @SerializedName(FIELD_DATA)
    private Datum mDatum;

    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public Datum getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setDatum(Datum datum) {
        this.mDatum = datum;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

}
