/*
 * Gson-mapped entry of the detail array: six string fields and an items list parsed into this
 * package's Item objects. Missing keys leave null, and Gson sets the private fields directly.
 */
package com.quavemex.leyi.bean.accountdetainotpay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Detail {
    private static final String FIELD_DATE = "date";
    private static final String FIELD_ITEMS = "items";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_OPERATOR = "operator";
    private static final String FIELD_PAYABLE = "payable";
    private static final String FIELD_STATE = "state";
    private static final String FIELD_TOTAL = "total";

    @SerializedName(FIELD_DATE)
    private String mDate;
    /**
     * Bound to the JSON array under items. A missing key leaves null while [] gives an empty list,
     * so both cases need handling before iterating.
     */
    @SerializedName(FIELD_ITEMS)
    private List<Item> mItems;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_OPERATOR)
    private String mOperator;
    /**
     * Both payable and total are kept as text. Neither is parsed or compared with the other here,
     * so any relation between them is left to callers.
     */
    @SerializedName(FIELD_PAYABLE)
    private String mPayable;
    /**
     * The state value is a free string rather than an enum, so any value in the JSON is kept as it
     * stands.
     */
    @SerializedName(FIELD_STATE)
    private String mState;
    @SerializedName(FIELD_TOTAL)
    private String mTotal;

    public String getDate() {
        return mDate;
    }

    public List<Item> getItems() {
        return mItems;
    }

    public String getName() {
        return mName;
    }

    public String getOperator() {
        return mOperator;
    }

    public String getPayable() {
        return mPayable;
    }

    public String getState() {
        return mState;
    }

    public String getTotal() {
        return mTotal;
    }

    public void setDate(String date) {
        mDate = date;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setItems(List<Item> items) {
        mItems = items;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOperator(String operator) {
        mOperator = operator;
    }

    public void setPayable(String payable) {
        mPayable = payable;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setTotal(String total) {
        mTotal = total;
    }
}
