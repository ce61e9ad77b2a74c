/*
 * Holds the data object of the patient-list response: a count and the patient list, each mapped by
 * Gson. Each Patient in turn carries its hospitals, so the tree is PatientListBean, then Datum,
 * then Patient, then Hospital, then Service.
 */
package com.quavemex.leyi.bean.patientlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Patient list bean. It contains hospital and hospital card info.
 */
public class Datum implements Serializable {
    /**
     * Datum serialVersionUID
     */
    private static final long serialVersionUID = -5810481633370384023L;

    private static final String FIELD_COUNT = "count";
    private static final String FIELD_PATIENTS = "patients";

    /**
     * Taken from the server as is; nothing here ties it to the size of the patients list.
     */
    @SerializedName(FIELD_COUNT)
    private int mCount;
    @SerializedName(FIELD_PATIENTS)
    private List<Patient> mPatients;

    public int getCount() {
        return mCount;
    }

    public List<Patient> getPatients() {
        return mPatients;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public void setPatients(List<Patient> mPatients) {
        this.mPatients = mPatients;
    }
}
