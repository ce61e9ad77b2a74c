/*
 * Holds one hospital linked to a patient in the patient-list response, including its card,
 * insurance flag and a nested Service object, all mapped by Gson. Two extra fields, mUpid and
 * patientName, have no annotation and can be filled through their setters, so a caller can attach
 * the owning patient's identity to a hospital handed around on its own. The explicit
 * serialVersionUID keeps serialized forms compatible while it is unchanged.
 */
package com.quavemex.leyi.bean.patientlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hospital implements Serializable {
    /**
     * Hospital serialVersionUID
     */
    private static final long serialVersionUID = -7509766984356164984L;

    private static final String FIELD_CARD = "card";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_INSURANCE = "insurance";
    /**
     * Despite the constant's spelling, the JSON key it maps is "level".
     */
    private static final String FIELD_LEVER = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_SERVICE = "service";

    @SerializedName(FIELD_CARD)
    private String mCard;
    @SerializedName(FIELD_HID)
    private String mHid;
    @SerializedName(FIELD_IMAGE)
    private String mImage;
    /**
     * An int flag that stays 0 when the key is absent.
     */
    @SerializedName(FIELD_INSURANCE)
    private int mInsurance;
    @SerializedName(FIELD_LEVER)
    private String mLevel;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_PID)
    private String mPid;
    /**
     * The nested JSON object is parsed into a Service, which stays null when the key is absent.
     */
    @SerializedName(FIELD_SERVICE)
    private Service mService;
    /**
     * With no annotation, Gson under its default naming matches these only to keys spelled exactly
     * like the field names, so in practice they come from the setters.
     */
    private String mUpid;
    private String patientName;

    public String getCard() {
        return mCard;
    }

    public String getHid() {
        return mHid;
    }

    public String getImage() {
        return mImage;
    }

    public int getInsurance() {
        return mInsurance;
    }

    public String getName() {
        return mName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPid() {
        return mPid;
    }

    public Service getService() {
        return mService;
    }

    public String getUpid() {
        return mUpid;
    }

    /**
     * The level value is read and written only through getmLevel and setmLevel, not through a
     * getLevel accessor.
     */
    public String getmLevel() {
        return mLevel;
    }

    public void setCard(String mCard) {
        this.mCard = mCard;
    }

    public void setHid(String mHid) {
        this.mHid = mHid;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public void setInsurance(int mInsurance) {
        this.mInsurance = mInsurance;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPid(String mPid) {
        this.mPid = mPid;
    }

    public void setService(Service mService) {
        this.mService = mService;
    }

    public void setUpid(String mUpid) {
        this.mUpid = mUpid;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }
}
