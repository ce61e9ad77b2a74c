/*
 * Gson-mapped body of the data object: nine string fields, a detail array of this package's
 * Detail, and a bill object and payOnline array whose types come from the skddetail package.
 * Compared with accountdetail.Datum, it drops info and payType and adds bill and payOnline, and
 * its Detail nests an items list. Each FIELD_ constant is the JSON key bound through
 * @SerializedName. Gson fills the private fields directly, and missing keys leave null.
 */
package com.quavemex.leyi.bean.accountdetainotpay;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.bean.skddetail.Bill;
import com.quavemex.leyi.bean.skddetail.PayOnline;

import java.util.List;

public class Datum {
    private static final String FIELD_BILL = "bill";
    private static final String FIELD_DETAIL = "detail";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_INSURANCE = "insurance";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_NEED_PAY = "needPay";
    private static final String FIELD_PAY_ONLINE = "payOnline";
    private static final String FIELD_TIME = "time";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TOTAL = "total";
    private static final String FIELD_UID = "uid";
    private static final String FIELD_UPID = "upid";

    /**
     * Bound to the JSON object under bill; it is null when the key is absent.
     */
    @SerializedName(FIELD_BILL)
    private Bill mBill;
    /**
     * Detail here resolves to accountdetainotpay.Detail, not to the accountdetail class with the
     * same name.
     */
    @SerializedName(FIELD_DETAIL)
    private List<Detail> mDetails;
    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;
    @SerializedName(FIELD_INSURANCE)
    private String mInsurance;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_NEED_PAY)
    private String mNeedPay;
    /**
     * Bound to the JSON array under payOnline: null when the key is absent, and an empty list for
     * [].
     */
    @SerializedName(FIELD_PAY_ONLINE)
    private List<PayOnline> mPayOnlines;
    @SerializedName(FIELD_TIME)
    private String mTime;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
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

    public String getInsurance() {
        return mInsurance;
    }

    public String getName() {
        return mName;
    }

    /**
     * Both needPay and total are strings. A JSON number under either key is stored as its text and
     * must be parsed before arithmetic.
     */
    public String getNeedPay() {
        return mNeedPay;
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
     * These accessors are named getmBill and getmPayOnlines with the field prefix kept, so
     * JavaBeans-style tools see the properties mBill and mPayOnlines rather than bill and
     * payOnlines.
     */
    public Bill getmBill() {
        return mBill;
    }

    public List<PayOnline> getmPayOnlines() {
        return mPayOnlines;
    }

    public void setDetails(List<Detail> details) {
        mDetails = details;
    }

    public void setHospital(String hospital) {
        mHospital = hospital;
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

    public void setmBill(Bill bill) {
        mBill = bill;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setmPayOnlines(List<PayOnline> payOnlines) {
        mPayOnlines = payOnlines;
    }
}
