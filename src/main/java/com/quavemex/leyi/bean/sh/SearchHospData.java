package com.quavemex.leyi.bean.sh;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the Datum classes, this does not implement Serializable. It is filled by Gson as an
 * element of ShBean's data list.
 */
public class SearchHospData {

    @SerializedName(FIELD_ADDRESS)
    private String mAddress;

    @SerializedName(FIELD_DIST)
    private String mDist;

    @SerializedName(FIELD_HID)
    private String mHid;

    @SerializedName(FIELD_IMAGE)
    private String mImage;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_LEVEL)
    private String mLevel;

    /**
     * This is an int, so an absent or null "siteStatus" leaves 0, and 0 cannot be told apart from
     * a missing value.
     */
    @SerializedName(FIELD_SITESTATUS)
    private int siteStatus;

    /**
     * Gets the value of address.
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * Gets the value of dist.
     */
    public String getDist() {
        return mDist;
    }

    /**
     * Gets the value of hid.
     */
    public String getHid() {
        return mHid;
    }

    /**
     * Gets the value of image.
     */
    public String getImage() {
        return mImage;
    }

    /**
     * Gets the value of name.
     */
    public String getName() {
        return mName;
    }

    public int getSiteStatus() {
        return siteStatus;
    }

    /**
     * The m prefix is part of these accessor names, so bean-style tools see the property as
     * "mLevel". Gson still maps the field to "level".
     */
    public String getmLevel() {
        return mLevel;
    }

    /**
     * Sets the value of address.
     *
     * @param pAddress Value to assign to this.mAddress
     */
    public void setAddress(String pAddress) {
        mAddress = pAddress;
    }

    /**
     * Sets the value of dist.
     *
     * @param pDist Value to assign to this.mDist
     */
    public void setDist(String pDist) {
        mDist = pDist;
    }

    /**
     * Sets the value of hid.
     *
     * @param pHid Value to assign to this.mHid
     */
    public void setHid(String pHid) {
        mHid = pHid;
    }

    /**
     * Sets the value of image.
     *
     * @param pImage Value to assign to this.mImage
     */
    public void setImage(String pImage) {
        mImage = pImage;
    }

    /**
     * Sets the value of name.
     *
     * @param pName Value to assign to this.mName
     */
    public void setName(String pName) {
        mName = pName;
    }

    public void setSiteStatus(int siteStatus) {
        this.siteStatus = siteStatus;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_DIST = "dist";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_IMAGE = "image";
    /**
     * Gson matches keys case-sensitively, so "siteStatus" must keep its capital S.
     */
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_SITESTATUS = "siteStatus";
}
