/*
 * Gson model for a setting-rule response: an integer "code", a "message", and one Datum object
 * (not a list) under "data" holding the rule fields. Unlike SettingBean, it has no storage
 * helpers.
 */
package com.quavemex.leyi.bean.settingrule;

import com.google.gson.annotations.SerializedName;

public class SettingRuleBean {

    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_CODE = "code";


    /**
     * Plain int, so it is 0 when the JSON lacks "code".
     */
    @SerializedName(FIELD_CODE)
    private int mCode;

    @SerializedName(FIELD_DATA)
    private Datum mDatum;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public Datum getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setDatum(Datum datum) {
        mDatum = datum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
