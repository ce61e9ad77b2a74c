/*
 * Holds one patient nested under a hospital entry in the hospital-lookup response, mapped by Gson
 * from four JSON keys with plain accessors. Missing String keys leave null, and a missing default
 * key leaves 0.
 */
package com.quavemex.leyi.bean.patientgethosp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Patient implements Serializable {

    private static final String FIELD_DEFAULT = "default";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PHONE = "phone";
    private static final String FIELD_UPID = "upid";

    /**
     * The JSON key "default" is a Java keyword, so the annotation is what lets this differently
     * named field receive it.
     */
    @SerializedName(FIELD_DEFAULT)
    private int mDefault;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_PHONE)
    private String mPhone;
    @SerializedName(FIELD_UPID)
    private String mUpid;

    public int getDefault() {
        return mDefault;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getUpid() {
        return mUpid;
    }

    public void setDefault(int mDefault) {
        this.mDefault = mDefault;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setUpid(String mUpid) {
        this.mUpid = mUpid;
    }
}
