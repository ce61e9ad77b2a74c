/*
 * Top-level wrapper for the hospital-lookup response: a status code, a message and a data array
 * parsed into Datum entries. Unlike its nested types it is not Serializable, so the wrapper as a
 * whole cannot go through Java serialization.
 */
package com.quavemex.leyi.bean.patientgethosp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientGetHospBean {

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * Here data is a JSON array, so each element becomes one Datum; the list is null if the key is
     * missing.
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
