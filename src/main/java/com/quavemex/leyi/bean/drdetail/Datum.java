/*
 * Gson model for the "data" object of a DrDetailBean response, made mostly of plain strings plus
 * an int "follow" and a "tickets" array turned into Ticket objects. Each private field is filled
 * from the JSON key named by the constant above it. A missing key leaves strings and the list null
 * and follow at 0, so an absent value and an explicit zero look the same to getFollow.
 */
package com.quavemex.leyi.bean.drdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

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

    private static final String FIELD_FEE = "fee";

    /**
     * Kept as the raw JSON string, so arithmetic needs parsing first; a JSON number here is still
     * accepted, because Gson reads primitive values into strings as their text.
     */
    @SerializedName(FIELD_FEE)
    private String mFee;

    private static final String FIELD_FOLLOW = "follow";

    /**
     * Declared int, so a JSON "follow" of 1.5 or a non-numeric string makes Gson throw during
     * parsing rather than store a value.
     */
    @SerializedName(FIELD_FOLLOW)
    private int mFollow;

    private static final String FIELD_HOSPITAL = "hospital";

    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;

    private static final String FIELD_IMAGE = "image";

    @SerializedName(FIELD_IMAGE)
    private String mImage;

    private static final String FIELD_NAME = "name";

    @SerializedName(FIELD_NAME)
    private String mName;

    private static final String FIELD_TAG = "tag";

    @SerializedName(FIELD_TAG)
    private String mTag;

    private static final String FIELD_TICKETS = "tickets";

    /**
     * Null, not empty, when "tickets" is absent, so callers iterating getTickets need a null
     * check.
     */
    @SerializedName(FIELD_TICKETS)
    private List<Ticket> mTickets;

    private static final String FIELD_TITLE = "title";

    @SerializedName(FIELD_TITLE)
    private String mTitle;

    /**
     * Unlike the other fields, pid is reached through getmPid and setmPid rather than getPid and
     * setPid.
     */
    private static final String FIELD_PID = "pid";
    @SerializedName(FIELD_PID)
    private String mPid;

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

    public String getFee() {
        return mFee;
    }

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

    public String getTag() {
        return mTag;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Datum's tickets.
     */
    public List<Ticket> getTickets() {
        return mTickets;
    }

    public String getTitle() {
        return mTitle;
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

    public void setFee(String fee) {
        this.mFee = fee;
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

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTickets(List<Ticket> tickets) {
        this.mTickets = tickets;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getmPid() {
        return mPid;
    }

    public void setmPid(String mPid) {
        this.mPid = mPid;
    }
}
