/*
 * Gson-mapped line of the detail array: name, price, total and unit are strings, while quantity is
 * an int. Missing keys leave null, or 0 for quantity.
 */
package com.quavemex.leyi.bean.accountdetail;

import com.google.gson.annotations.SerializedName;

public class Detail {
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PRICE = "price";
    private static final String FIELD_QUANTITY = "quantity";
    private static final String FIELD_TOTAL = "total";
    private static final String FIELD_UNIT = "unit";

    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_PRICE)
    private String mPrice;
    /**
     * Read as an int. Gson accepts 3 or "3", but 1.5 or a non-numeric string makes it throw
     * JsonSyntaxException, unlike the string quantity in accountdetainotpay.Item.
     */
    @SerializedName(FIELD_QUANTITY)
    private int mQuantity;
    @SerializedName(FIELD_TOTAL)
    private String mTotal;
    @SerializedName(FIELD_UNIT)
    private String mUnit;

    public String getName() {
        return mName;
    }

    public String getPrice() {
        return mPrice;
    }

    public int getQuantity() {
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

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }

    public void setTotal(String total) {
        mTotal = total;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }
}
