/*
 * One calendar day is held here: the date and week strings and the can int, filled by Gson from
 * the keys in its constants.
 */
package com.quavemex.leyi.bean.cal;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private static final String FIELD_CAN = "can";
    private static final String FIELD_DATE = "date";
    private static final String FIELD_WEEK = "week";
    /**
     * can is an int, so a missing key and a sent 0 look the same. The date and week strings are
     * never parsed.
     */
    @SerializedName(FIELD_CAN)
    private int mCan;
    @SerializedName(FIELD_DATE)
    private String mDate;
    @SerializedName(FIELD_WEEK)
    private String mWeek;

    public int getCan() {
        return mCan;
    }

    public String getDate() {
        return mDate;
    }

    public String getWeek() {
        return mWeek;
    }

    public void setCan(int can) {
        mCan = can;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setWeek(String week) {
        mWeek = week;
    }
}
