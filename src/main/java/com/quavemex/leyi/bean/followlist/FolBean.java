/*
 * Gson model for one doctor in the follow list, with the same kinds of fields as drdetail.Datum
 * plus "hid" but without fee or tickets. Every value is a string except the int "follow". Each
 * field is read from the JSON key named by the constant above it, and a key missing from the JSON
 * leaves its field null or 0.
 */
package com.quavemex.leyi.bean.followlist;

import com.google.gson.annotations.SerializedName;

public class FolBean {
    private static final String FIELD_DEPARTMENT = "department";
    @SerializedName(FIELD_DEPARTMENT)
    private String mDepartment;
    private static final String FIELD_DESC = "desc";
    @SerializedName(FIELD_DESC)
    private String mDesc;
    private static final String FIELD_DID = "did";
    @SerializedName(FIELD_DID)
    private String mDid;
    private static final String FIELD_DMID = "dmid";
    @SerializedName(FIELD_DMID)
    private String mDmid;
    private static final String FIELD_EXPERT = "expert";
    @SerializedName(FIELD_EXPERT)
    private String mExpert;
    private static final String FIELD_FOLLOW = "follow";
    /**
     * Declared int, so a JSON value such as 1.5 or a non-numeric string makes Gson throw while
     * parsing the whole FollowListBean rather than skip this one entry.
     */
    @SerializedName(FIELD_FOLLOW)
    private int mFollow;
    private static final String FIELD_HID = "hid";
    /**
     * Reached through getmHid and setmHid, not getHid and setHid, so callers must use those names.
     */
    @SerializedName(FIELD_HID)
    private String mHid;
    private static final String FIELD_HOSPITAL = "hospital";
    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;
    private static final String FIELD_IMAGE = "image";
    @SerializedName(FIELD_IMAGE)
    private String mImage;
    private static final String FIELD_NAME = "name";
    @SerializedName(FIELD_NAME)
    private String mName;
    private static final String FIELD_PID = "pid";
    @SerializedName(FIELD_PID)
    private String mPid;
    private static final String FIELD_TAG = "tag";
    @SerializedName(FIELD_TAG)
    private String mTag;
    private static final String FIELD_TITLE = "title";
    @SerializedName(FIELD_TITLE)
    private String mTitle;

    public String getDepartment() {
        return mDepartment;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDid() {
        return mDid;
    }

    public String getDmid() {
        return mDmid;
    }

    public String getExpert() {
        return mExpert;
    }

    /**
     * Returns 0 both when the JSON says 0 and when it has no "follow" key.
     */
    public int getFollow() {
        return mFollow;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    public String getPid() {
        return mPid;
    }

    public String getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getmHid() {
        return mHid;
    }

    public void setDepartment(String department) {
        this.mDepartment = department;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setDid(String did) {
        this.mDid = did;
    }

    public void setDmid(String dmid) {
        this.mDmid = dmid;
    }

    public void setExpert(String expert) {
        this.mExpert = expert;
    }

    public void setFollow(int follow) {
        this.mFollow = follow;
    }

    public void setHospital(String hospital) {
        this.mHospital = hospital;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * The parameter is named did, yet the value goes into mPid and mDid is left untouched; did
     * itself is set only through setDid.
     */
    public void setPid(String did) {
        this.mPid = did;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setmHid(String hid) {
        this.mHid = hid;
    }
}
