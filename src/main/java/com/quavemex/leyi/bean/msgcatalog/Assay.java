/*
 * Binds one JSON object with the keys count, subTitle, timeStr and typeId to four fields through
 * Gson's @SerializedName. It has the same layout as the other child objects of Catalog, and its
 * accessors do nothing beyond reading and writing the fields.
 */
package com.quavemex.leyi.bean.msgcatalog;

import com.google.gson.annotations.SerializedName;

public class Assay {
    private static final String FIELD_COUNT = "count";
    private static final String FIELD_SUB_TITLE = "subTitle";
    private static final String FIELD_TIME_STR = "timeStr";
    private static final String FIELD_TYPE_ID = "typeId";

    /**
     * If the JSON lacks a key, Gson leaves the field at its default: 0 for the count and null for
     * the three strings.
     */
    @SerializedName(FIELD_COUNT)
    private int mCount;
    @SerializedName(FIELD_SUB_TITLE)
    private String mSubTitle;
    @SerializedName(FIELD_TIME_STR)
    private String mTimeStr;
    @SerializedName(FIELD_TYPE_ID)
    private String mTypeId;

    public int getCount() {
        return mCount;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public String getTimeStr() {
        return mTimeStr;
    }

    public String getTypeId() {
        return mTypeId;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    public void setTimeStr(String timeStr) {
        this.mTimeStr = timeStr;
    }

    public void setTypeId(String typeId) {
        this.mTypeId = typeId;
    }
}
