/*
 * Carries three name strings from the "hospital" object nested in a tktreg Datum. Gson fills each
 * one from the key in its @SerializedName, and an absent key leaves that name null.
 */
package com.quavemex.leyi.bean.tktreg;

import com.google.gson.annotations.SerializedName;

public class Hospital {

    private static final String FIELD_D_NAME = "dName";
    private static final String FIELD_DM_NAME = "dmName";
    private static final String FIELD_H_NAME = "hName";

    /**
     * Keys match by exact case, so "dName" and "dmName" are separate keys, and a JSON key "dname"
     * would fill neither.
     */
    @SerializedName("dName")
    private String mDName;
    @SerializedName("dmName")
    private String mDmName;
    @SerializedName("hName")
    private String mHName;

    public String getDName() {
        return mDName;
    }

    public void setDName(String dName) {
        mDName = dName;
    }

    public String getDmName() {
        return mDmName;
    }

    public void setDmName(String dmName) {
        mDmName = dmName;
    }

    public String getHName() {
        return mHName;
    }

    public void setHName(String hName) {
        mHName = hName;
    }

}
