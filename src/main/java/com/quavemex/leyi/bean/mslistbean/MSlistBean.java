/*
 * Top-level Gson binding for a response with a code, a message, a date string, three integers
 * named current, size and total, and a data array parsed into a List of this package's Datum. The
 * class stores what Gson reads. It does not check the integers against each other or against the
 * length of the list.
 */
package com.quavemex.leyi.bean.mslistbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSlistBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_CURRENT = "current";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_DATE = "date";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_SIZE = "size";
    private static final String FIELD_TOTAL = "total";

    @SerializedName(FIELD_CODE)
    private int mCode;
    @SerializedName(FIELD_CURRENT)
    private int mCurrent;
    /**
     * Null when the data key is absent, and an empty list when the JSON holds an empty array;
     * check for null before iterating.
     */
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
     * Hands back the stored list itself, so changes a caller makes to it show up in this bean.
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
        this.mCode = code;
    }

    public void setCurrent(int current) {
        this.mCurrent = current;
    }

    public void setData(List<Datum> data) {
        this.mData = data;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    public void setTotal(int total) {
        this.mTotal = total;
    }
}
