/*
 * Top-level response for the doctor listing: Gson reads "code", "message" and "data", where data
 * is this package's Datum holding the doctors list. Neither this class nor that Datum implements
 * Serializable, so they cannot go where Java serialization is required.
 */
package com.quavemex.leyi.bean.skdrcnt;

import com.google.gson.annotations.SerializedName;

public class SkdRcntBean {
    private static final String FIELD_CODE = "code";
    @SerializedName(FIELD_CODE)
    private int mCode;
    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    private static final String FIELD_DATA = "data";
    @SerializedName(FIELD_DATA)
    private Datum mDatum;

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

    public void setDatum(Datum data) {
        this.mDatum = data;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

}
