/*
 * Holds the top-level reply for a paged doctor list. Gson maps the code, message, date, current,
 * size and total keys onto these fields. It turns the "data" array into a list of the Datum type
 * from this package.
 */
package com.quavemex.leyi.bean.infodrlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoDrListBean {
    //数据
    private static final String FIELD_DATA = "data";
    //错误码
    private static final String FIELD_CODE = "code";
    //日期
    private static final String FIELD_DATE = "date";
    //第几页
    private static final String FIELD_CURRENT = "current";
    //信息
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_SIZE = "size";
    //总共数
    private static final String FIELD_TOTAL = "total";


    /**
     * The int fields stay 0 when their key is absent, because Gson leaves unset fields at the Java
     * default. A missing code or total therefore reads the same as a sent 0.
     */
    @SerializedName(FIELD_CODE)
    private int mCode;
    @SerializedName(FIELD_CURRENT)
    private int mCurrent;
    @SerializedName(FIELD_DATA)
    private List<Datum> mData;
    @SerializedName(FIELD_DATE)
    private String mDate;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_SIZE)
    private int mSize;
    @SerializedName(FIELD_TOTAL)
    private int mTotal;

    public int getCode() {
        return mCode;
    }

    public int getCurrent() {
        return mCurrent;
    }

    /**
     * Returns the list Gson stored, not a copy, so a change made through it changes this bean. It
     * is null when the reply had no "data" key.
     */
    public List<Datum> getData() {
        return mData;
    }

    public String getDate() {
        return mDate;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getSize() {
        return mSize;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setCurrent(int current) {
        mCurrent = current;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setSize(int size) {
        mSize = size;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
