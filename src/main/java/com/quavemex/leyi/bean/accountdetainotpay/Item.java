/*
 * Gson-mapped line within a detail's items array: all six fields, quantity included, are strings
 * bound to their JSON keys. Missing keys leave null.
 */
package com.quavemex.leyi.bean.accountdetainotpay;

import com.google.gson.annotations.SerializedName;

public class Item {
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PLUS = "plus";
    private static final String FIELD_PRICE = "price";
    private static final String FIELD_QUANTITY = "quantity";
    private static final String FIELD_TOTAL = "total";
    private static final String FIELD_UNIT = "unit";

    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_PLUS)
    private String mPlus;
    @SerializedName(FIELD_PRICE)
    private String mPrice;
    /**
     * Unlike the int quantity in accountdetail.Detail, this is text. Gson stores 2 as "2" and 1.5
     * as "1.5" without failing, so parsing and validation fall to callers.
     */
    @SerializedName(FIELD_QUANTITY)
    private String mQuantity;
    @SerializedName(FIELD_TOTAL)
    private String mTotal;
    @SerializedName(FIELD_UNIT)
    private String mUnit;

    public String getName() {
        return mName;
    }

    public String getPlus() {
        return mPlus;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public String getTotal() {
        return mTotal;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPlus(String plus) {
        mPlus = plus;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    /**
     * The setter takes a string, so a numeric quantity must be converted before it is set.
     */
    public void setQuantity(String quantity) {
        mQuantity = quantity;
    }

    public void setTotal(String total) {
        mTotal = total;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }
}
