/*
 * Maps one entry of the "data" array in TktAllBean: seven flat values, six kept as strings and
 * expire as an int. Gson fills the fields by the key constants, and the setters let code build or
 * adjust entries by hand.
 */
package com.quavemex.leyi.bean.tktall;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private static final String FIELD_TITLE = "title";
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    private static final String FIELD_SUBTITLE = "subtitle";
    @SerializedName(FIELD_SUBTITLE)
    private String mSubtitle;
    private static final String FIELD_NAME = "name";
    @SerializedName(FIELD_NAME)
    private String mName;
    private static final String FIELD_RID = "rid";
    @SerializedName(FIELD_RID)
    private String mRid;
    private static final String FIELD_UPID = "upid";
    @SerializedName(FIELD_UPID)
    private String mUpid;
    private static final String FIELD_DATE = "date";
    /**
     * The date is held as raw text with no parsing here, so any ordering or comparison must parse
     * it first; comparing the strings directly only matches date order if the format sorts
     * lexically.
     */
    @SerializedName(FIELD_DATE)
    private String mDate;
    private static final String FIELD_EXPIRE = "expire";
    /**
     * Integer "expire"; a missing key leaves 0.
     */
    @SerializedName(FIELD_EXPIRE)
    private int mExpire;

    public String getDate() {
        return mDate;
    }

    public int getExpire() {
        return mExpire;
    }

    public String getName() {
        return mName;
    }

    public String getRid() {
        return mRid;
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

    public void setDate(String date) {
        this.mDate = date;
    }

    public void setExpire(int expire) {
        this.mExpire = expire;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setRid(String rid) {
        this.mRid = rid;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setUpid(String upid) {
        this.mUpid = upid;
    }

}
