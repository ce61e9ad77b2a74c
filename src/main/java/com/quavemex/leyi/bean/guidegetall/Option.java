/*
 * One entry of Datum's "options" array, with five string properties bound to JSON keys through
 * Gson's @SerializedName; each getter or setter reads or replaces one field without checks.
 */
package com.quavemex.leyi.bean.guidegetall;

import com.google.gson.annotations.SerializedName;

public class Option {
    /**
     * The constants keep the JSON key spellings in one place, so changing a constant's value
     * changes which key its field reads and writes.
     */
    private static final String FIELD_NAME = "name";
    private static final String FIELD_NOTE = "note";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_UID = "uid";
    private static final String FIELD_VALUE = "value";
    /**
     * Every field is a String, so Gson leaves a key that is missing or JSON null as null, not as
     * an empty string.
     */
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_NOTE)
    private String mNote;
    @SerializedName(FIELD_TYPE)
    private String mType;
    @SerializedName(FIELD_UID)
    private String mUid;
    @SerializedName(FIELD_VALUE)
    private String mValue;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getNote() {
        return mNote;
    }

    public void setNote(String note) {
        mNote = note;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        mUid = uid;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
