/*
 * Holds one hospital entry from a hospital-lookup response, filled by Gson through the
 * @SerializedName keys below, with the patients attached to that hospital nested as a list of
 * Patient. It has only plain getters and setters, so nothing is checked or derived, and values
 * stay exactly as parsed or set. It implements Serializable without an explicit serialVersionUID,
 * so the runtime computes one from the class shape and any field change alters it.
 */
package com.quavemex.leyi.bean.patientgethosp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable {

    /**
     * These constants are the JSON keys, so changing a value here changes which key fills the
     * field, while renaming the Java field does not.
     */
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PATIENTS = "patients";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_SITE_STATUS = "siteStatus";

    @SerializedName(FIELD_ADDRESS)
    private String mAddress;
    @SerializedName(FIELD_HID)
    private String mHid;
    @SerializedName(FIELD_IMAGE)
    private String mImage;
    @SerializedName(FIELD_LEVEL)
    private String mLevel;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_PATIENTS)
    private List<Patient> mPatients;
    @SerializedName(FIELD_PID)
    private String mPid;
    /**
     * A primitive int, so when the key is absent it stays 0, whereas the String fields stay null.
     */
    @SerializedName(FIELD_SITE_STATUS)
    private int mSiteStatus;

    public String getAddress() {
        return mAddress;
    }

    public String getHid() {
        return mHid;
    }

    public String getImage() {
        return mImage;
    }

    public String getLevel() {
        return mLevel;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes made through it alter this object; it
     * is null when the response had no patients key.
     */
    public List<Patient> getPatients() {
        return mPatients;
    }

    public String getPid() {
        return mPid;
    }

    public int getSiteStatus() {
        return mSiteStatus;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setHid(String mHid) {
        this.mHid = mHid;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public void setLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPatients(List<Patient> mPatients) {
        this.mPatients = mPatients;
    }

    public void setPid(String mPid) {
        this.mPid = mPid;
    }

    public void setSiteStatus(int mSiteStatus) {
        this.mSiteStatus = mSiteStatus;
    }
}
