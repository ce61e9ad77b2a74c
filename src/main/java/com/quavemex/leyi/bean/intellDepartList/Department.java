/*
 * Gson binds one element of a Datum's "department" array to these five string fields. The
 * accessors do no checks or conversion, and any key missing from the JSON leaves its field null.
 * Both this class and Datum map a "pid" key, but the shown code does not link or compare the two
 * values.
 */
package com.quavemex.leyi.bean.intellDepartList;

import com.google.gson.annotations.SerializedName;

public class Department {

    @SerializedName("dhid")
    private String mDhid;
    @SerializedName("dmid")
    private String mDmid;
    @SerializedName("hospital")
    private String mHospital;
    @SerializedName("name")
    private String mName;
    @SerializedName("pid")
    private String mPid;

    private static final String FIELD_DHID = "dhid";
    private static final String FIELD_DMID = "dmid";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PID = "pid";

    public String getDhid() {
        return mDhid;
    }

    public String getDmid() {
        return mDmid;
    }

    public String getHospital() {
        return mHospital;
    }

    public String getName() {
        return mName;
    }

    public String getPid() {
        return mPid;
    }

    public void setDhid(String dhid) {
        mDhid = dhid;
    }

    public void setDmid(String dmid) {
        mDmid = dmid;
    }

    public void setHospital(String hospital) {
        mHospital = hospital;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

}
