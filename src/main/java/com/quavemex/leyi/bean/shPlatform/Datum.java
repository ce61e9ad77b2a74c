package com.quavemex.leyi.bean.shPlatform;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Carries the sh.Datum fields plus services and siteStatus. It has its own serialVersionUID, so
 * the two Datum classes cannot read each other's serialized form.
 */
public class Datum implements Serializable{

    @SerializedName(FIELD_ADDRESS)
    private String mAddress;

    @SerializedName(FIELD_DIST)
    private String mDist;

    @SerializedName(FIELD_HID)
    private String mHid;

    @SerializedName(FIELD_IMAGE)
    private String mImage;

    @SerializedName(FIELD_LEVEL)
    private String mLevel;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_PID)
    private String mPid;

    /**
     * The key is plural but the field holds one Service, so the response must send an object here.
     * A JSON array makes Gson throw JsonSyntaxException.
     */
    @SerializedName(FIELD_SERVICES)
    private Service mService;

    /**
     * An absent or null "siteStatus" leaves 0.
     */
    @SerializedName(FIELD_SITE_STATUS)
    private int mSiteStatus;

    /**
     * Without an annotation, Gson uses "letter" as the key. The field is not transient, so Java
     * serialization keeps it.
     */
    private String letter;

    /**
     * Gets the value of mAddress.
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * Gets the value of mDist.
     */
    public String getDist() {
        return mDist;
    }

    /**
     * Gets the value of mHid.
     */
    public String getHid() {
        return mHid;
    }

    /**
     * Gets the value of mImage.
     */
    public String getImage() {
        return mImage;
    }

    /**
     * Gets the value of letter.
     */
    public String getLetter() {
        return letter;
    }

    /**
     * Gets the value of mLevel.
     */
    public String getLevel() {
        return mLevel;
    }

    /**
     * Gets the value of mName.
     */
    public String getName() {
        return mName;
    }

    /**
     * Gets the value of mPid.
     */
    public String getPid() {
        return mPid;
    }

    /**
     * Gets the value of mService.
     */
    public Service getService() {
        return mService;
    }

    /**
     * Gets the value of mSiteStatus.
     */
    public int getSiteStatus() {
        return mSiteStatus;
    }


    /**
     * Sets the value of mAddress.
     *
     * @param mAddress Value to assign to this.mAddress
     */
    public void setAddress(String mAddress) {
        // The parameters shadow the fields, so only the this. qualifier makes these assignments
        // reach the fields.
        this.mAddress = mAddress;
    }

    /**
     * Sets the value of mDist.
     *
     * @param mDist Value to assign to this.mDist
     */
    public void setDist(String mDist) {
        this.mDist = mDist;
    }

    /**
     * Sets the value of mHid.
     *
     * @param mHid Value to assign to this.mHid
     */
    public void setHid(String mHid) {
        this.mHid = mHid;
    }

    /**
     * Sets the value of mImage.
     *
     * @param mImage Value to assign to this.mImage
     */
    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    /**
     * Sets the value of letter.
     *
     * @param letter Value to assign to this.letter
     */
    public void setLetter(String letter) {
        this.letter = letter;
    }

    /**
     * Sets the value of mLevel.
     *
     * @param mLevel Value to assign to this.mLevel
     */
    public void setLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    /**
     * Sets the value of mName.
     *
     * @param mName Value to assign to this.mName
     */
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Sets the value of mPid.
     *
     * @param mPid Value to assign to this.mPid
     */
    public void setPid(String mPid) {
        this.mPid = mPid;
    }

    /**
     * Sets the value of mService.
     *
     * @param mService Value to assign to this.mService
     */
    public void setService(Service mService) {
        this.mService = mService;
    }

    /**
     * Sets the value of mSiteStatus.
     *
     * @param mSiteStatus Value to assign to this.mSiteStatus
     */
    public void setSiteStatus(int mSiteStatus) {
        this.mSiteStatus = mSiteStatus;
    }

    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_DIST = "dist";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_SERVICES = "services";
    private static final String FIELD_SITE_STATUS = "siteStatus";
    /**
     * Objects stored under a different serialVersionUID fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3070659004551859521L;

}
