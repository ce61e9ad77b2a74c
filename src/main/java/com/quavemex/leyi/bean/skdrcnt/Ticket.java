/*
 * Maps one entry of a Doctor's "tickets" array; Gson reads each key named by a FIELD_ constant
 * into its field, and the accessors just expose them.
 */
package com.quavemex.leyi.bean.skdrcnt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ticket implements Serializable {
    /**
     * Serialization version stamp; a Doctor's serialized form includes its Ticket objects, so
     * changing this also stops stored Doctors from being read back.
     */
    private static final long serialVersionUID = 3718824468121060120L;
    private static final String FIELD_CAN = "can";
    /**
     * An int read from "can"; a missing key leaves 0.
     */
    @SerializedName(FIELD_CAN)
    private int mCan;
    private static final String FIELD_DEPT = "dept";
    @SerializedName(FIELD_DEPT)
    private String mDept;
    private static final String FIELD_FEE = "fee";
    @SerializedName(FIELD_FEE)
    private String mFee;
    private static final String FIELD_TEXT = "text";
    @SerializedName(FIELD_TEXT)
    private String mText;
    private static final String FIELD_TODAY = "today";
    /**
     * Here "today" is an int, while TktAllBean keeps a key of the same name as a String; the two
     * are parsed independently.
     */
    @SerializedName(FIELD_TODAY)
    private int mToday;
    private static final String FIELD_TPID = "tpid";
    @SerializedName(FIELD_TPID)
    private String mTpid;
    private static final String FIELD_TYPE = "type";
    @SerializedName(FIELD_TYPE)
    private String mType;
    private static final String FIELD_PERIOD = "period";
    @SerializedName(FIELD_PERIOD)
    private String mPeriod;
    private static final String FIELD_PID = "pid";
    @SerializedName(FIELD_PID)
    private String mPid;

    public int getCan() {
        return mCan;
    }

    public String getDept() {
        return mDept;
    }

    public String getFee() {
        return mFee;
    }

    public String getText() {
        return mText;
    }

    public int getToday() {
        return mToday;
    }

    public String getTpid() {
        return mTpid;
    }

    public String getType() {
        return mType;
    }

    public String getmPeriod() {
        return mPeriod;
    }

    public String getmPid() {
        return mPid;
    }

    public void setCan(int can) {
        this.mCan = can;
    }

    public void setDept(String dept) {
        this.mDept = dept;
    }

    public void setFee(String fee) {
        this.mFee = fee;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public void setToday(int today) {
        this.mToday = today;
    }

    public void setTpid(String tpid) {
        this.mTpid = tpid;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setmPeriod(String mPeriod) {
        this.mPeriod = mPeriod;
    }

    public void setmPid(String mPid) {
        this.mPid = mPid;
    }
}
