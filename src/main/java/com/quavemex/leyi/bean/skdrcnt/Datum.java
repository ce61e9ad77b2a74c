/*
 * Wraps the list under the JSON key "doctors"; the list stays null when the key is absent, so
 * callers of getDoctors must check before iterating.
 */
package com.quavemex.leyi.bean.skdrcnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {
    private static final String FIELD_DOCTORS = "doctors";
    @SerializedName(FIELD_DOCTORS)
    private List<Doctor> mDrBeans;

    public List<Doctor> getDoctors() {
        return mDrBeans;
    }

    public void setDoctors(List<Doctor> doctors) {
        this.mDrBeans = doctors;
    }

}
