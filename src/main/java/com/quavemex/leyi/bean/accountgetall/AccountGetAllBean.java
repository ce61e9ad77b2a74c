/*
 * Gson fills this class from a JSON reply that holds an integer code, a message and a data array,
 * and each array element becomes a Datum from this package. The class only stores these three
 * values. Nothing here checks the code, and if a key is missing the field stays 0 or null.
 */
package com.quavemex.leyi.bean.accountgetall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取所有的账单
 */
public class AccountGetAllBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    /**
     * Each key comes from a constant, so a field can be renamed without changing the JSON name it
     * maps to.
     */
    @SerializedName(FIELD_CODE)
    private int mCode;
    @SerializedName(FIELD_DATA)
    private List<Datum> mData;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public List<Datum> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public void setData(List<Datum> mData) {
        this.mData = mData;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }
}
