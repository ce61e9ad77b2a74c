/*
 * Holds the top-level reply for the home page. Gson fills code, date and message from their keys
 * and turns the single "data" object into this package's Datum, which holds the banner, doctor,
 * news and web lists. mCode is an int, so it stays 0 when "code" is absent.
 */
package com.quavemex.leyi.bean.infohome;

import com.google.gson.annotations.SerializedName;

/***
 * 首页主要数据
 */


public class InfoHomeBean {
    //数据
    private static final String FIELD_DATA = "data";
    //错误码
    private static final String FIELD_CODE = "code";
    //日期
    private static final String FIELD_DATE = "date";
    //信息
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    @SerializedName(FIELD_DATE)
    private String mDate;
    @SerializedName(FIELD_DATA)
    private Datum mDatum;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public String getDate() {
        return mDate;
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

    public void setDate(String date) {
        mDate = date;
    }

    public void setDatum(Datum datum) {
        mDatum = datum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }


}
