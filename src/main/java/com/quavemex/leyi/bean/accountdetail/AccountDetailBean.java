/*
 * Gson-mapped response envelope: code and message are scalars, and the JSON object under data is
 * parsed into this package's Datum. A key missing from the JSON leaves 0 or null.
 */
package com.quavemex.leyi.bean.accountdetail;

import com.google.gson.annotations.SerializedName;

public class AccountDetailBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * This resolves to accountdetail.Datum, not to the class with the same name in
     * accountdetainotpay.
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
