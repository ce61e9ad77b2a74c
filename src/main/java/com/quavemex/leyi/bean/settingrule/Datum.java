/*
 * Gson wrapper for the setting-rule "data" object. Its "field" key holds the list of settingrule
 * Field entries, a type separate from the one in the setting package.
 */
package com.quavemex.leyi.bean.settingrule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    private static final String FIELD_FIELD = "field";

    @SerializedName(FIELD_FIELD)
    private List<Field> mFields;

    public List<Field> getFields() {
        return mFields;
    }

    public void setFields(List<Field> fields) {
        mFields = fields;
    }
}
