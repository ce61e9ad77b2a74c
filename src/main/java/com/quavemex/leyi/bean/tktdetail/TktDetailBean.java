/*
 * Top-level response for the ticket detail: Gson reads "code", "message" and a single "data"
 * object of this package's Datum, which carries items, platform, bill and payment data. mDatum is
 * null when "data" is absent, so check it before using the detail.
 */
package com.quavemex.leyi.bean.tktdetail;

import com.google.gson.annotations.SerializedName;

public class TktDetailBean {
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
