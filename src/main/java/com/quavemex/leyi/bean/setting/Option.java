/*
 * Gson model for one key/value choice inside a settings Field, plus a "match" string.
 * SettingBean.getIdValue compares the requested key with getKey and returns getValue on a hit.
 */
package com.quavemex.leyi.bean.setting;

import com.google.gson.annotations.SerializedName;

public class Option {

    private static final String FIELD_KEY = "key";
    private static final String FIELD_VALUE = "value";
    private static final String FIELD_MATCH = "match";

    @SerializedName(FIELD_KEY)
    private String mKey;

    /**
     * getIdValue returns this as it stands, so a null here comes back as null rather than the
     * empty-string default.
     */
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
