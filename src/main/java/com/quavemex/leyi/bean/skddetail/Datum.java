package com.quavemex.leyi.bean.skddetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One record with hospital, doctor, department, schedule and payment data. It is Serializable, and
 * so is every nested type (Bill, PayOnline, PayWay, Platform). Java serialization requires that of
 * every non-null, non-transient field.
 */
public class Datum implements Serializable {

    /**
     * An absent or null "allow" leaves 0.
     */
    @SerializedName(FIELD_ALLOW)
    private int mAllow;

    /**
     * This stays null when the response has no "bill" object.
     */
    @SerializedName(FIELD_BILL)
    private Bill mBill;

    @SerializedName(FIELD_DATE)
    private String mDate;

    @SerializedName(FIELD_DEPARTMENT)
    private String mDepartment;

    @SerializedName(FIELD_DID)
    private String mDid;

    @SerializedName(FIELD_DMID)
    private String mDmid;

    @SerializedName(FIELD_DOCTOR)
    private String mDoctor;

    /**
     * fee and pay stay Strings as sent, so convert them before comparing or adding.
     */
    @SerializedName(FIELD_FEE)
    private String mFee;

    @SerializedName(FIELD_HID)
    private String mHid;

    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;

    @SerializedName(FIELD_PAY)
    private String mPay;

    /**
     * The key "payOnline" is singular, but it must hold a JSON array. Gson fills the field with an
     * ArrayList, which is Serializable.
     */
    @SerializedName(FIELD_PAY_ONLINE)
    private List<PayOnline> mPayOnlines;

    /**
     * payType is an int, so a missing key reads as 0.
     */
    @SerializedName(FIELD_PAY_TYPE)
    private int mPayType;

    /**
     * This stays null, not empty, when "payWays" is absent.
     */
    @SerializedName(FIELD_PAY_WAYS)
    private List<PayWay> mPayWays;

    @SerializedName(FIELD_PERIOD)
    private String mPeriod;

    @SerializedName(FIELD_PID)
    private String mPid;

    /**
     * "platform" must be a single JSON object, not an array.
     */
    @SerializedName(FIELD_PLATFORM)
    private Platform mPlatform;

    @SerializedName(FIELD_TPID)
    private String mTpid;

    /**
     * This is a String, unlike Bill.type and PayWay.type. A numeric JSON value here is read as its
     * text.
     */
    @SerializedName(FIELD_TYPE)
    private String mType;

    @SerializedName(FIELD_WEEK)
    private String mWeek;

    /**
     * Gets the value of allow.
     */
    public int getAllow() {
        return mAllow;
    }

    /**
     * Gets the value of bill.
     */
    public Bill getBill() {
        return mBill;
    }

    /**
     * Gets the value of date.
     */
    public String getDate() {
        return mDate;
    }

    /**
     * Gets the value of department.
     */
    public String getDepartment() {
        return mDepartment;
    }

    /**
     * Gets the value of did.
     */
    public String getDid() {
        return mDid;
    }

    /**
     * Gets the value of dmid.
     */
    public String getDmid() {
        return mDmid;
    }

    /**
     * Gets the value of doctor.
     */
    public String getDoctor() {
        return mDoctor;
    }

    /**
     * Gets the value of fee.
     */
    public String getFee() {
        return mFee;
    }

    /**
     * Gets the value of hid.
     */
    public String getHid() {
        return mHid;
    }

    /**
     * Gets the value of hospital.
     */
    public String getHospital() {
        return mHospital;
    }

    /**
     * Gets the value of pay.
     */
    public String getPay() {
        return mPay;
    }

    /**
     * Gets the value of payOnlines.
     */
    public List<PayOnline> getPayOnlines() {
        return mPayOnlines;
    }

    /**
     * Gets the value of payType.
     */
    public int getPayType() {
        return mPayType;
    }

    /**
     * Gets the value of payWays.
     */
    public List<PayWay> getPayWays() {
        return mPayWays;
    }

    /**
     * Gets the value of period.
     */
    public String getPeriod() {
        return mPeriod;
    }

    /**
     * Gets the value of pid.
     */
    public String getPid() {
        return mPid;
    }

    /**
     * Gets the value of platform.
     */
    public Platform getPlatform() {
        return mPlatform;
    }

    /**
     * Gets the value of tpid.
     */
    public String getTpid() {
        return mTpid;
    }

    /**
     * Gets the value of type.
     */
    public String getType() {
        return mType;
    }

    /**
     * Gets the value of week.
     */
    public String getWeek() {
        return mWeek;
    }

    /**
     * Sets the value of allow.
     *
     * @param pAllow Value to assign to this.mAllow
     */
    public void setAllow(int pAllow) {
        mAllow = pAllow;
    }

    /**
     * Sets the value of bill.
     *
     * @param pBill Value to assign to this.mBill
     */
    public void setBill(Bill pBill) {
        mBill = pBill;
    }

    /**
     * Sets the value of date.
     *
     * @param pDate Value to assign to this.mDate
     */
    public void setDate(String pDate) {
        mDate = pDate;
    }

    /**
     * Sets the value of department.
     *
     * @param pDepartment Value to assign to this.mDepartment
     */
    public void setDepartment(String pDepartment) {
        mDepartment = pDepartment;
    }

    /**
     * Sets the value of did.
     *
     * @param pDid Value to assign to this.mDid
     */
    public void setDid(String pDid) {
        mDid = pDid;
    }

    /**
     * Sets the value of dmid.
     *
     * @param pDmid Value to assign to this.mDmid
     */
    public void setDmid(String pDmid) {
        mDmid = pDmid;
    }

    /**
     * Sets the value of doctor.
     *
     * @param pDoctor Value to assign to this.mDoctor
     */
    public void setDoctor(String pDoctor) {
        mDoctor = pDoctor;
    }

    /**
     * Sets the value of fee.
     *
     * @param pFee Value to assign to this.mFee
     */
    public void setFee(String pFee) {
        mFee = pFee;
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
     * Sets the value of hospital.
     *
     * @param pHospital Value to assign to this.mHospital
     */
    public void setHospital(String pHospital) {
        mHospital = pHospital;
    }

    /**
     * Sets the value of pay.
     *
     * @param pPay Value to assign to this.mPay
     */
    public void setPay(String pPay) {
        mPay = pPay;
    }

    /**
     * Sets the value of payOnlines.
     *
     * @param pPayOnlines Value to assign to this.mPayOnlines
     */
    public void setPayOnlines(List<PayOnline> pPayOnlines) {
        mPayOnlines = pPayOnlines;
    }

    /**
     * Sets the value of payType.
     *
     * @param pPayType Value to assign to this.mPayType
     */
    public void setPayType(int pPayType) {
        mPayType = pPayType;
    }

    /**
     * Sets the value of payWays.
     *
     * @param pPayWays Value to assign to this.mPayWays
     */
    public void setPayWays(List<PayWay> pPayWays) {
        mPayWays = pPayWays;
    }

    /**
     * Sets the value of period.
     *
     * @param pPeriod Value to assign to this.mPeriod
     */
    public void setPeriod(String pPeriod) {
        mPeriod = pPeriod;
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
     * Sets the value of platform.
     *
     * @param pPlatform Value to assign to this.mPlatform
     */
    public void setPlatform(Platform pPlatform) {
        mPlatform = pPlatform;
    }

    /**
     * Sets the value of tpid.
     *
     * @param pTpid Value to assign to this.mTpid
     */
    public void setTpid(String pTpid) {
        mTpid = pTpid;
    }

    /**
     * Sets the value of type.
     *
     * @param pType Value to assign to this.mType
     */
    public void setType(String pType) {
        mType = pType;
    }

    /**
     * Sets the value of week.
     *
     * @param pWeek Value to assign to this.mWeek
     */
    public void setWeek(String pWeek) {
        mWeek = pWeek;
    }

    /**
     * Gson matches keys exactly, including case, so "payOnline" and "payWays" must keep their
     * capitals.
     */
    private static final String FIELD_ALLOW = "allow";
    private static final String FIELD_BILL = "bill";
    private static final String FIELD_DATE = "date";
    private static final String FIELD_DEPARTMENT = "department";
    private static final String FIELD_DID = "did";
    private static final String FIELD_DMID = "dmid";
    private static final String FIELD_DOCTOR = "doctor";
    private static final String FIELD_FEE = "fee";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_PAY = "pay";
    private static final String FIELD_PAY_ONLINE = "payOnline";
    private static final String FIELD_PAY_TYPE = "payType";
    private static final String FIELD_PAY_WAYS = "payWays";
    private static final String FIELD_PERIOD = "period";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_PLATFORM = "platform";
    private static final String FIELD_TPID = "tpid";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_WEEK = "week";
    /**
     * Records serialized under a different serialVersionUID fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2562805235942098102L;

}
