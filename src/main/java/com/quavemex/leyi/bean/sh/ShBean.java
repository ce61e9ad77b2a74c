package com.quavemex.leyi.bean.sh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope for a hospital search: code and message next to a list of SearchHospData.
 */
public class ShBean {

    @SerializedName(FIELD_CODE)
    private int mCode;

    /**
     * This stays null, not empty, when the response has no "data" key, so callers must check it
     * before iterating.
     */
    @SerializedName(FIELD_DATA)
    private List<SearchHospData> mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    /**
     * Gets the value of code.
     */
    public int getCode() {
        return mCode;
    }

    /**
     * Gets the value of data.
     */
    public List<SearchHospData> getData() {
        return mData;
    }

    /**
     * Gets the value of message.
     */
    public String getMessage() {
        return mMessage;
    }


    /**
     * Sets the value of code.
     *
     * @param pCode Value to assign to this.mCode
     */
    public void setCode(int pCode) {
        mCode = pCode;
    }

    /**
     * Sets the value of data.
     *
     * @param pData Value to assign to this.mData
     */
    public void setData(List<SearchHospData> pData) {
        mData = pData;
    }

    /**
     * Sets the value of message.
     *
     * @param pMessage Value to assign to this.mMessage
     */
    public void setMessage(String pMessage) {
        mMessage = pMessage;
    }

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
}
