/*
 * Gson-mapped response envelope with the same code, data and message keys as AccountDetailBean,
 * except that data is parsed into this package's Datum. A missing key leaves 0 or null.
 */
package com.quavemex.leyi.bean.accountdetainotpay;

import com.google.gson.annotations.SerializedName;

public class AccountDetailNotPayBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * This resolves to accountdetainotpay.Datum, which carries bill and payOnline fields that the
     * accountdetail version lacks.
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
