package com.quavemex.leyi.bean.skddetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Order fields nested in skddetail.Datum. It must stay Serializable so a Datum holding a non-null
 * Bill can be Java-serialized.
 */
public class Bill implements Serializable {

    @SerializedName(FIELD_BODY)
    private String mBody;

    @SerializedName(FIELD_ORDER_NO)
    private String mOrderNo;

    @SerializedName(FIELD_SUBJECT)
    private String mSubject;

    /**
     * total_fee is kept as the String received, so any arithmetic needs the caller to parse it
     * first.
     */
    @SerializedName(FIELD_TOTAL_FEE)
    private String mTotalFee;

    /**
     * This is an int, so a missing "type" reads as 0. The "type" of skddetail.Datum, by contrast,
     * is a String.
     */
    @SerializedName(FIELD_TYPE)
    private int mType;

    /**
     * These two fields and their accessors (getUpid, getmId) use different naming, but only the
     * annotation decides the JSON key.
     */
    @SerializedName(FIELD_UPID)
    private String upid;

    @SerializedName(FIELD_ID)
    private String mId;

    /**
     * Gets the value of body.
     */
    public String getBody() {
        return mBody;
    }

    /**
     * Gets the value of orderNo.
     */
    public String getOrderNo() {
        return mOrderNo;
    }

    /**
     * Gets the value of subject.
     */
    public String getSubject() {
        return mSubject;
    }

    /**
     * Gets the value of totalFee.
     */
    public String getTotalFee() {
        return mTotalFee;
    }

    /**
     * Gets the value of type.
     */
    public int getType() {
        return mType;
    }

    public String getUpid() {
        return upid;
    }

    public String getmId() {
        return mId;
    }

    /**
     * Sets the value of body.
     *
     * @param pBody Value to assign to this.mBody
     */
    public void setBody(String pBody) {
        mBody = pBody;
    }

    /**
     * Sets the value of orderNo.
     *
     * @param pOrderNo Value to assign to this.mOrderNo
     */
    public void setOrderNo(String pOrderNo) {
        mOrderNo = pOrderNo;
    }

    /**
     * Sets the value of subject.
     *
     * @param pSubject Value to assign to this.mSubject
     */
    public void setSubject(String pSubject) {
        mSubject = pSubject;
    }

    /**
     * Sets the value of totalFee.
     *
     * @param pTotalFee Value to assign to this.mTotalFee
     */
    public void setTotalFee(String pTotalFee) {
        mTotalFee = pTotalFee;
    }

    /**
     * Sets the value of type.
     *
     * @param pType Value to assign to this.mType
     */
    public void setType(int pType) {
        mType = pType;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    private static final String FIELD_BODY = "body";
    private static final String FIELD_ORDER_NO = "orderNo";
    private static final String FIELD_SUBJECT = "subject";
    private static final String FIELD_TOTAL_FEE = "total_fee";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_UPID = "upid";
    /**
     * Bills serialized under a different serialVersionUID fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -518108424454352295L;
    private static final String FIELD_ID = "id";
}
