/*
 * Holds the object read from the "appointmentRules" key of hosp.Datum. It has the same shape as
 * the other entries there: "title", "type" and "value" strings bound through Gson's
 * @SerializedName.
 */
package com.quavemex.leyi.bean.hosp;

import com.google.gson.annotations.SerializedName;

public class AppointmentRule {
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_VALUE = "value";
    /**
     * Gson expects a JSON object under "appointmentRules", because the plural key maps to a single
     * instance of this class and not to a list.
     */
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_TYPE)
    private String mType;
    @SerializedName(FIELD_VALUE)
    private String mValue;
    public String getTitle() {
        return mTitle;
    }
    public void setTitle(String title) {
        mTitle = title;
    }
    public String getType() {
        return mType;
    }
    public void setType(String type) {
        mType = type;
    }
    public String getValue() {
        return mValue;
    }
    public void setValue(String value) {
        mValue = value;
    }
}
