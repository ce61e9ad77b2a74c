package com.quavemex.leyi.bean.sh;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Stored history entries are of this type. It is Serializable, and every non-transient field is a
 * String, so instances can go into Java object streams.
 */
public class Datum implements Serializable {

    /**
     * Gson uses the key held in the constant, not the field name. A field can be renamed freely,
     * but editing a FIELD_ constant changes the JSON key.
     */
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

    private String letter;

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
     * Gets the value of letter.
     */
    public String getLetter() {
        return letter;
    }

    /**
     * Gets the value of level.
     */
    public String getLevel() {
        return mLevel;
    }

    /**
     * Gets the value of name.
     */
    public String getName() {
        return mName;
    }

    /**
     * Gets the value of pid.
     */
    public String getPid() {
        return mPid;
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
     * Sets the value of letter.
     *
     * @param pLetter Value to assign to this.letter
     */
    public void setLetter(String pLetter) {
        this.letter = pLetter;
    }

    /**
     * Sets the value of level.
     *
     * @param pLevel Value to assign to this.mLevel
     */
    public void setLevel(String pLevel) {
        mLevel = pLevel;
    }

    /**
     * Sets the value of name.
     *
     * @param pName Value to assign to this.mName
     */
    public void setName(String pName) {
        mName = pName;
    }

    /**
     * Sets the value of pid.
     *
     * @param pPid Value to assign to this.mPid
     */
    public void setPid(String pPid) {
        mPid = pPid;
    }

    /**
     * Annotation values must be compile-time constants, so these must stay static final with
     * literal initialisers.
     */
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_DIST = "dist";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PID = "pid";
    /**
     * Objects written under a different serialVersionUID fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3121088633954729566L;
}
