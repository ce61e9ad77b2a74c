/*
 * One section of a bill entry is held here: a date, name, operator, state, payable and total
 * strings, and its list of Item lines. Gson fills it by the keys in the constants. The class
 * implements Serializable, so a section and its items can go through Java serialization together.
 */
package com.quavemex.leyi.bean.accountgetall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Detail implements Serializable {
    private static final String FIELD_DATE = "date";
    private static final String FIELD_ITEMS = "items";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_OPERATOR = "operator";
    private static final String FIELD_PAYABLE = "payable";
    private static final String FIELD_STATE = "state";
    private static final String FIELD_TOTAL = "total";
    /**
     * A fixed serialVersionUID keeps already-serialized sections readable after compatible edits
     * to the class. Changing the value makes older serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 335909000036718228L;
    @SerializedName(FIELD_DATE)
    private String mDate;
    /**
     * For serialization to succeed, each Item must be Serializable and so must the list. Gson
     * fills this field with an ArrayList, which is Serializable.
     */
    @SerializedName(FIELD_ITEMS)
    private List<Item> mItems;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_OPERATOR)
    private String mOperator;
    /**
     * payable and total are strings copied from the JSON. This class never derives one from the
     * other or from the item totals.
     */
    @SerializedName(FIELD_PAYABLE)
    private String mPayable;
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
