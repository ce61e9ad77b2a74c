/*
 * Gson-mapped body of the data object: eleven string fields plus a detail array that is parsed
 * into this package's Detail objects. Each FIELD_ constant is the JSON key its field is bound to
 * through @SerializedName. Gson sets the private fields directly and does not go through the
 * setters. Amounts such as needPay and total stay as text, and nothing here parses or checks them.
 */
package com.quavemex.leyi.bean.accountdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {
    private static final String FIELD_DETAIL = "detail";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_INFO = "info";
    private static final String FIELD_INSURANCE = "insurance";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_NEED_PAY = "needPay";
    private static final String FIELD_PAY_TYPE = "payType";
    private static final String FIELD_TIME = "time";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TOTAL = "total";
    private static final String FIELD_UID = "uid";
    private static final String FIELD_UPID = "upid";

    /**
     * Holds the JSON array under detail. A missing key leaves null and an empty array gives an
     * empty list, so both cases need handling before iterating.
     */
    @SerializedName(FIELD_DETAIL)
    private List<Detail> mDetails;
    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;
    @SerializedName(FIELD_INFO)
    private String mInfo;
    @SerializedName(FIELD_INSURANCE)
    private String mInsurance;
    @SerializedName(FIELD_NAME)
    private String mName;
    /**
     * Kept as a string. Gson also accepts a JSON number here and stores its text, so 12.5 arrives
     * as "12.5" and must be parsed before any arithmetic.
     */
    @SerializedName(FIELD_NEED_PAY)
    private String mNeedPay;
    @SerializedName(FIELD_PAY_TYPE)
    private String mPayType;
    @SerializedName(FIELD_TIME)
    private String mTime;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    /**
     * The total value gets the same string handling as needPay.
     */
    @SerializedName(FIELD_TOTAL)
    private String mTotal;
    @SerializedName(FIELD_UID)
    private String mUid;
    @SerializedName(FIELD_UPID)
    private String mUpid;

    public List<Detail> getDetails() {
        return mDetails;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getInsurance() {
        return mInsurance;
    }

    public String getName() {
        return mName;
    }

    public String getNeedPay() {
        return mNeedPay;
    }

    public String getPayType() {
        return mPayType;
    }

    public String getTime() {
        return mTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTotal() {
        return mTotal;
    }

    public String getUid() {
        return mUid;
    }

    public String getUpid() {
        return mUpid;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getDetails.
     */
    public void setDetails(List<Detail> details) {
        mDetails = details;
    }

    public void setHospital(String hospital) {
        mHospital = hospital;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    public void setInsurance(String insurance) {
        mInsurance = insurance;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNeedPay(String needPay) {
        mNeedPay = needPay;
    }

    public void setPayType(String payType) {
        mPayType = payType;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTotal(String total) {
        mTotal = total;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public void setUpid(String upid) {
        mUpid = upid;
    }
}
