/*
 * Top-level Gson envelope for the doctor-detail response: an int "code", a "message" string and a
 * single "data" object parsed as drdetail.Datum, which shares its simple name with citybean.Datum,
 * so imports must pick the right package.
 */
package com.quavemex.leyi.bean.drdetail;

import com.google.gson.annotations.SerializedName;

public class DrDetailBean {

    private static final String FIELD_CODE = "code";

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
