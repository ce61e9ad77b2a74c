/*
 * Wraps a JSON reply of code, message and a "data" object, which Gson builds as this package's
 * Datum rather than the tktreg class of the same name.
 */
package com.quavemex.leyi.bean.update;

import com.google.gson.annotations.SerializedName;

public class UpdateBean {

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName("code")
    private int mCode;
    /**
     * Null whenever the reply omits "data", so check getDatum before reading the notice or url.
     */
    @SerializedName("data")
    private Datum mDatum;
    @SerializedName("message")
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
