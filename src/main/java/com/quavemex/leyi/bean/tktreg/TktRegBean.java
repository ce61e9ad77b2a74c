/*
 * Top level of a JSON reply: Gson fills code and message here and builds the nested "data" object
 * as a tktreg Datum. A reply without "data" leaves getDatum null, and a missing "code" reads as 0,
 * so check both before using the record.
 */
package com.quavemex.leyi.bean.tktreg;

import com.google.gson.annotations.SerializedName;

public class TktRegBean {

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName("code")
    private int mCode;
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
