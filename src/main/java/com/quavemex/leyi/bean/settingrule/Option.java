/*
 * Gson model for one key/value choice, with a "match" string, inside a settingrule Field. It
 * mirrors the setting package's Option but is a separate type, so one cannot stand in for the
 * other.
 */
package com.quavemex.leyi.bean.settingrule;

import com.google.gson.annotations.SerializedName;

public class Option {

    private static final String FIELD_KEY = "key";
    private static final String FIELD_VALUE = "value";
    private static final String FIELD_MATCH = "match";

    @SerializedName(FIELD_KEY)
    private String mKey;

    @SerializedName(FIELD_VALUE)
    private String mValue;

    @SerializedName(FIELD_MATCH)
    private String mMatch;

    public String getKey() {
        return mKey;
    }

    public String getMatch() {
        return mMatch;
    }

    public String getValue() {
        return mValue;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setMatch(String match) {
        mMatch = match;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
