/*
 * Holds a response that Gson maps from JSON. The keys code, data and message are bound to the
 * three private fields through @SerializedName, and any key missing from the JSON leaves 0 or
 * null.
 */
package com.quavemex.leyi.bean;

import com.google.gson.annotations.SerializedName;

public class DataBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * The data value is read as an int, so a JSON object or array under this key makes Gson throw.
     */
    @SerializedName(FIELD_DATA)
    private int mDatum;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public int getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setDatum(int datum) {
        mDatum = datum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
