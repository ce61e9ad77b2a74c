/*
 * One line inside a Detail section is held here: a name, unit, price and total as strings, and
 * plus and quantity as ints. Gson maps it by the constant keys. It is Serializable so that it can
 * travel with its parent Detail.
 */
package com.quavemex.leyi.bean.accountgetall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PLUS = "plus";
    private static final String FIELD_PRICE = "price";
    private static final String FIELD_QUANTITY = "quantity";
    private static final String FIELD_TOTAL = "total";
    private static final String FIELD_UNIT = "unit";
    /**
     * Keep this value unchanged unless you mean to break compatibility with instances serialized
     * before.
     */
    private static final long serialVersionUID = -3033624077255953660L;
    @SerializedName(FIELD_NAME)
    private String mName;
    /**
     * plus is an int, so a missing key gives 0.
     */
    @SerializedName(FIELD_PLUS)
    private int mPlus;
    @SerializedName(FIELD_PRICE)
    private String mPrice;
    /**
     * quantity is an int while price and total are strings. Nothing here checks that total equals
     * price times quantity. For example, price "2.50" and quantity 4 do not produce total "10.00"
     * by any code in this class.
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

    public int getPlus() {
        return mPlus;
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

    public void setPlus(int plus) {
        mPlus = plus;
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
