/*
 * One bill entry from the list reply is held here: hospital, name, title, time, amounts, status
 * flags, a Bill, a list of online payments and a list of Detail sections. Gson fills every field
 * from the key in its matching constant. The only logic is equality, and it uses the id alone.
 * Because hashCode also depends only on the id, entries from two replies that share an id count as
 * one element in a HashSet or as one key in a HashMap.
 */
package com.quavemex.leyi.bean.accountgetall;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.bean.skddetail.Bill;
import com.quavemex.leyi.bean.skddetail.PayOnline;

import java.util.List;

public class Datum {
    private static final String FIELD_BILL = "bill";
    private static final String FIELD_DETAIL = "detail";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_ID = "id";
    private static final String FIELD_INSURANCE = "insurance";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_NEED_PAY = "needPay";
    private static final String FIELD_PAY_ONLINE = "payOnline";
    private static final String FIELD_READ = "read";
    private static final String FIELD_STATUS = "status";
    private static final String FIELD_TIME = "time";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TOTAL = "total";
    private static final String FIELD_UPID = "upid";
    /**
     * Bill and PayOnline come from the skddetail package, so this entry reuses those types rather
     * than defining its own.
     */
    @SerializedName(FIELD_BILL)
    private Bill mBill;
    @SerializedName(FIELD_DETAIL)
    private List<Detail> mDetails;
    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;
    @SerializedName(FIELD_ID)
    private String mId;
    /**
     * The numeric keys insurance, read and status map to ints, so a missing key reads as 0, not
     * null. A non-numeric JSON value makes Gson fail the whole parse.
     */
    @SerializedName(FIELD_INSURANCE)
    private int mInsurance;
    @SerializedName(FIELD_NAME)
    private String mName;
    /**
     * needPay and total stay strings exactly as sent. Parse them before doing any arithmetic or
     * comparing them as numbers.
     */
    @SerializedName(FIELD_NEED_PAY)
    private String mNeedPay;
    @SerializedName(FIELD_PAY_ONLINE)
    private List<PayOnline> mPayOnlines;
    @SerializedName(FIELD_READ)
    private int mRead;
    @SerializedName(FIELD_STATUS)
    private int mStatus;
    @SerializedName(FIELD_TIME)
    private String mTime;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_TOTAL)
    private String mTotal;
    @SerializedName(FIELD_UPID)
    private String mUpid;

    /**
     * Only mId decides equality. Two entries with id "a1" but different totals or statuses are
     * equal. The other entry's id must be non-null, because its getId() result is the object that
     * equals is called on.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Datum) {
            Datum datum = (Datum) other;
            return datum.getId().equals(mId);
        } else {
            return false;
        }
    }

    public List<Detail> getDetails() {
        return mDetails;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getId() {
        return mId;
    }

    public int getInsurance() {
        return mInsurance;
    }

    public String getName() {
        return mName;
    }

    public String getNeedPay() {
        return mNeedPay;
    }

    public int getStatus() {
        return mStatus;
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

    public String getUpid() {
        return mUpid;
    }

    /**
     * These accessors keep the m prefix in their names, unlike the other getters, so code that
     * calls them must use these exact names.
     */
    public Bill getmBill() {
        return mBill;
    }

    public List<PayOnline> getmPayOnlines() {
        return mPayOnlines;
    }

    public int getmRead() {
        return mRead;
    }

    /**
     * The result matches equals because both use only mId. It requires a non-null mId, because
     * mId.hashCode() is called directly.
     */
    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    public void setDetails(List<Detail> details) {
        mDetails = details;
    }

    public void setHospital(String hospital) {
        mHospital = hospital;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setInsurance(int insurance) {
        mInsurance = insurance;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNeedPay(String needPay) {
        mNeedPay = needPay;
    }

    public void setStatus(int status) {
        mStatus = status;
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

    public void setUpid(String upid) {
        mUpid = upid;
    }

    public void setmBill(Bill mBill) {
        this.mBill = mBill;
    }

    public void setmPayOnlines(List<PayOnline> mPayOnlines) {
        this.mPayOnlines = mPayOnlines;
    }

    public void setmRead(int mRead) {
        this.mRead = mRead;
    }
}
