/*
 * Gson model for one entry of the "tickets" array inside drdetail.Datum, combining string fields
 * with two int fields, "can" and "today". Each value comes from the JSON key named by its
 * constant, and a missing key leaves strings null and ints 0.
 */
package com.quavemex.leyi.bean.drdetail;

import com.google.gson.annotations.SerializedName;

public class Ticket {

    private static final String FIELD_CAN = "can";
    /**
     * Declared int, so Gson rejects a JSON boolean or a non-numeric string here with a parse error
     * instead of converting it.
     */
    @SerializedName(FIELD_CAN)
    private int mCan;

    private static final String FIELD_DATE = "date";
    /**
     * The date stays as the text sent, not a date type, so comparing or ordering tickets by date
     * means parsing this string first.
     */
    @SerializedName(FIELD_DATE)
    private String mDate;

    private static final String FIELD_DEPT = "dept";
    @SerializedName(FIELD_DEPT)
    private String mDept;

    private static final String FIELD_FEE = "fee";
    /**
     * String-typed like the fee in drdetail.Datum, so a numeric JSON value arrives as its text;
     * for example 12.5 becomes "12.5".
     */
    @SerializedName(FIELD_FEE)
    private String mFee;

    private static final String FIELD_TEXT = "text";
    @SerializedName(FIELD_TEXT)
    private String mText;

    private static final String FIELD_TODAY = "today";

    @SerializedName(FIELD_TODAY)
    private int mToday;

    private static final String FIELD_TPID = "tpid";

    @SerializedName(FIELD_TPID)
    private String mTpid;

    private static final String FIELD_TYPE = "type";

    @SerializedName(FIELD_TYPE)
    private String mType;

    public int getCan() {
        return mCan;
    }

    public String getDate() {
        return mDate;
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

    public void setCan(int can) {
        this.mCan = can;
    }

    public void setDate(String date) {
        this.mDate = date;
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

}
