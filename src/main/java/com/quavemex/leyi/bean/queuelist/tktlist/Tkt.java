/*
 * Holds one ticket record from a Gson-parsed list: text fields (title, subtitle, name, hospital,
 * date), the rid and upid ids, a status string and three int fields named color, expire and read.
 */
package com.quavemex.leyi.bean.queuelist.tktlist;

import com.google.gson.annotations.SerializedName;

public class Tkt {

    /**
     * color, expire and read are ints, so Gson needs a JSON number, or a numeric string, for them,
     * and a value that is not numeric makes parsing throw; an absent key leaves 0.
     */
    @SerializedName("color")
    private int mColor;
    @SerializedName("date")
    private String mDate;
    @SerializedName("expire")
    private int mExpire;
    @SerializedName("hospital")
    private String mHospital;
    @SerializedName("name")
    private String mName;
    @SerializedName("read")
    private int mRead;
    @SerializedName("rid")
    private String mRid;
    /**
     * Unlike status in the queuelist Datum, this status is a String, so whatever the JSON sends is
     * kept as text.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("subtitle")
    private String mSubtitle;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("upid")
    private String mUpid;

    public int getColor() {
        return mColor;
    }

    public String getDate() {
        return mDate;
    }

    public int getExpire() {
        return mExpire;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getName() {
        return mName;
    }

    public String getRid() {
        return mRid;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUpid() {
        return mUpid;
    }

    /**
     * The accessors for read keep the field prefix, getmRead and setmRead, unlike every other
     * accessor here; callers must use these exact names, and JavaBeans introspection reports the
     * property as mRead.
     */
    public int getmRead() {
        return mRead;
    }

    /**
     * These setters name their parameter after the field, so the this. qualifier is what makes the
     * assignment reach the field instead of the parameter.
     */
    public void setColor(int mColor) {
        this.mColor = mColor;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public void setExpire(int mExpire) {
        this.mExpire = mExpire;
    }

    public void setHospital(String mHospital) {
        this.mHospital = mHospital;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setRid(String mRid) {
        this.mRid = mRid;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setSubtitle(String mSubtitle) {
        this.mSubtitle = mSubtitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setUpid(String mUpid) {
        this.mUpid = mUpid;
    }

    public void setmRead(int mRead) {
        this.mRead = mRead;
    }
}
