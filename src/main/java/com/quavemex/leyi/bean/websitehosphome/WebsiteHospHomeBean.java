/*
 * Top level of the JSON reply that carries a websitehosphome Datum under "data", plus code,
 * message and a "date" string kept unparsed. This class and each type it holds as a field are
 * Serializable, so the whole tree can be written with Java serialization.
 */
package com.quavemex.leyi.bean.websitehosphome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebsiteHospHomeBean implements Serializable {

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATE = "date";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName("code")
    private int mCode;
    @SerializedName("date")
    private String mDate;
    /**
     * Null when the reply has no "data" key, and that Datum's ServiceModule can be null in turn,
     * so check each level before reading.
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

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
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
