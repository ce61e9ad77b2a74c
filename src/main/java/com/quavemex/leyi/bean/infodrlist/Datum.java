/*
 * Holds one doctor entry as Gson reads it from JSON. Each @SerializedName ties a private field to
 * the JSON key held in the matching constant, so Gson fills the fields by reflection, and the
 * getters and setters only read and write them. Gson skips static fields by default, so the
 * constants serve only as key names and are never written out as data. Every field is a String, so
 * a key missing from the input leaves its field null.
 */
package com.quavemex.leyi.bean.infodrlist;

import com.google.gson.annotations.SerializedName;

/**
 * 医生
 */

public class Datum {
    //医生名字
    private static final String FIELD_NAME = "name";
    //头像
    private static final String FIELD_AVATAR = "avatar";
    //医院
    private static final String FIELD_HOSPITAL = "hospital";
    //医生ID（id）
    private static final String FIELD_DID = "did";
    //医生id（hid）
    private static final String FIELD_DHID = "dhid";
    //医生详情ID
    private static final String FIELD_DDID = "ddid";
    //医生职位
    private static final String FIELD_TITLE = "title";
    //科室
    private static final String FIELD_DEPARTMENT = "department";

    @SerializedName(FIELD_AVATAR)
    private String mAvatar;
    @SerializedName(FIELD_DDID)
    private String mDdid;
    @SerializedName(FIELD_DHID)
    private String mDhid;
    @SerializedName(FIELD_DID)
    private String mDid;
    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_DEPARTMENT)
    private String mDepartment;

    public String getAvatar() {
        return mAvatar;
    }

    public String getDdid() {
        return mDdid;
    }

    public String getDhid() {
        return mDhid;
    }

    public String getDid() {
        return mDid;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setDdid(String ddid) {
        mDdid = ddid;
    }

    public void setDhid(String dhid) {
        mDhid = dhid;
    }

    public void setDid(String did) {
        mDid = did;
    }

    public void setHospital(String hospital) {
        mHospital = hospital;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * These methods read and write mDepartment, the field mapped to "department". Gson works on
     * the field itself, so the odd method names have no effect on the JSON key.
     */
    public String getmDepartment() {
        return mDepartment;
    }

    public void setmDepartment(String mDepartment) {
        this.mDepartment = mDepartment;
    }
}
