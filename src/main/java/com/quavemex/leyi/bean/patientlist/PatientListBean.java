/*
 * Top-level wrapper for the patient-list response: a status code, a message and a single data
 * object parsed into Datum. The explicit serialVersionUID keeps its serialized form compatible
 * while unchanged.
 */
package com.quavemex.leyi.bean.patientlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatientListBean implements Serializable {
    /**
     * PatientListBean serialVersionUID
     */
    private static final long serialVersionUID = 3096885478089149654L;

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int mCode;
    /**
     * Here data is one JSON object, unlike the array in PatientGetHospBean, so a response whose
     * data is an array makes Gson fail with a syntax exception.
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

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public void setDatum(Datum mDatum) {
        this.mDatum = mDatum;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

}
