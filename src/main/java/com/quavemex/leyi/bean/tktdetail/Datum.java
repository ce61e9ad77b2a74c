/*
 * Maps the data object of a ticket detail response: identifiers and status as strings, int flags
 * for button and pay, a list of Item rows, a Platform object, and bill and online-payment data
 * typed by classes imported from the skddetail package. Gson fills each field from the key in its
 * FIELD_ constant, and nested objects and lists are built by Gson from their own annotated fields.
 */
package com.quavemex.leyi.bean.tktdetail;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.bean.skddetail.Bill;
import com.quavemex.leyi.bean.skddetail.PayOnline;

import java.util.List;

public class Datum {
    private static final String FIELD_HID = "hid";
    @SerializedName(FIELD_HID)
    private String mHid;
    private static final String FIELD_PID = "pid";
    @SerializedName(FIELD_PID)
    private String mPid;
    private static final String FIELD_STATUS = "status";
    @SerializedName(FIELD_STATUS)
    private String mStatus;
    private static final String FIELD_BUTTON = "button";
    /**
     * button and pay are ints that default to 0 when their keys are absent, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName(FIELD_BUTTON)
    private int mButton;
    private static final String FIELD_ITEMS = "items";
    @SerializedName(FIELD_ITEMS)
    private List<Item> mItems;
    private static final String FIELD_PLATFORM = "platform";
    @SerializedName(FIELD_PLATFORM)
    private Platform mPlatform;
    private static final String FIELD_BILL = "bill";
    @SerializedName(FIELD_BILL)
    private Bill mBill;
    private static final String FIELD_PAY = "pay";
    @SerializedName(FIELD_PAY)
    private int mPay;
    private static final String FIELD_PAY_ONLINE = "payOnline";
    /**
     * The JSON key is "payOnline" in camel case, unlike the lower-case keys elsewhere; Gson
     * matches names exactly, so a differently cased key leaves this list null.
     */
    @SerializedName(FIELD_PAY_ONLINE)
    private List<PayOnline> mPayOnlines;

    public Bill getBill() {
        return mBill;
    }

    public int getButton() {
        return mButton;
    }

    public String getHid() {
        return mHid;
    }

    public List<Item> getItems() {
        return mItems;
    }

    public int getPay() {
        return mPay;
    }

    public List<PayOnline> getPayOnlines() {
        return mPayOnlines;
    }

    public String getPid() {
        return mPid;
    }

    public Platform getPlatform() {
        return mPlatform;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setBill(Bill bill) {
        this.mBill = bill;
    }

    public void setButton(int button) {
        this.mButton = button;
    }

    public void setHid(String hid) {
        this.mHid = hid;
    }

    public void setItems(List<Item> items) {
        this.mItems = items;
    }

    public void setPay(int pay) {
        this.mPay = pay;
    }

    public void setPayOnlines(List<PayOnline> payOnlines) {
        this.mPayOnlines = payOnlines;
    }

    public void setPid(String pid) {
        this.mPid = pid;
    }

    public void setPlatform(Platform platform) {
        this.mPlatform = platform;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

}
