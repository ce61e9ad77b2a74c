/*
 * Gson model for one entry under a Datum, read from "name", "dmid" and "hospital". It is
 * Serializable because SdBean keeps whole lists of it as bytes in local storage.
 */
package com.quavemex.leyi.bean.sd;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    /**
     * Fixed so that bytes saved by SdBean stay readable after the class is edited.
     */
    private static final long serialVersionUID = -2608961048753866525L;
    private static final String FIELD_NAME = "name";
    private static final String FIELD_DMID = "dmid";
    private static final String FIELD_HOSP = "hospital";

    private String letter;

    @SerializedName(FIELD_HOSP)
    private String hospital;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_DMID)
    private String mDmid;

    public String getDmid() {
        return mDmid;
    }

    public String getHospital() {
        return hospital;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return mName;
    }

    public void setDmid(String dmid) {
        mDmid = dmid;
    }

    public void setHospital(String hos) {
        hospital = hos;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setName(String name) {
        mName = name;
    }
}
