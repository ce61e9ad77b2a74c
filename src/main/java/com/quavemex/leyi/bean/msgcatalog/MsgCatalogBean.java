/*
 * Top-level Gson binding for the message catalog response. The code and message values are read as
 * they are, and the data object is parsed into Datum, which leads on to Catalog and its six child
 * objects.
 */
package com.quavemex.leyi.bean.msgcatalog;

import com.google.gson.annotations.SerializedName;

public class MsgCatalogBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * Null when the data key is absent, so check getDatum() before calling getCatalog() on its
     * result.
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
        this.mCode = code;
    }

    public void setDatum(Datum datum) {
        this.mDatum = datum;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
