/*
 * Holds one parsed response envelope: Gson fills a numeric code, a message and a single data
 * object of this package's Datum type from the JSON keys named by the constants.
 */
package com.quavemex.leyi.bean.skddetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkdDetailBean implements Serializable {
    /**
     * Fixed serialization version stamp; Java serialization rejects stored instances whose class
     * reports a different value.
     */
    private static final long serialVersionUID = -125669582364331275L;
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
