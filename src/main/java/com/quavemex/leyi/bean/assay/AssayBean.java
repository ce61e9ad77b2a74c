/*
 * Gson reads a JSON reply here that has an integer code, a message and a data array of assay Datum
 * entries. This class only stores the three values and does not check them.
 */
package com.quavemex.leyi.bean.assay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 节确指标（化验）
 */
public class AssayBean {
    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * This Datum is the one in the assay package, not the one in accountgetall, even though both
     * classes share the simple name.
     */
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

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

}
