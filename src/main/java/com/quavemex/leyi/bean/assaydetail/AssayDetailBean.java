/*
 * Gson reads a JSON reply here with an integer code, a message and a data object, and the data
 * object becomes one Datum from this package. Only the three values are stored.
 */
package com.quavemex.leyi.bean.assaydetail;

import com.google.gson.annotations.SerializedName;

/**
 * 获取指定化验单的详细信息
 */
public class AssayDetailBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * data maps to a single object, not a list. If the reply gives an array for data, Gson stops
     * the parse with JsonSyntaxException.
     */
    @SerializedName(FIELD_DATA)
    private Datum mDatum;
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
        mCode = code;
    }

    public void setDatum(Datum datum) {
        mDatum = datum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

}
