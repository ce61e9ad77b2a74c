/*
 * Holds one record that Gson builds from a JSON reply. Each private field takes the value of the
 * JSON key named in its @SerializedName, and the nested "hospital" object becomes a Hospital. The
 * getters and setters only read and write fields, with no checks or conversion. So a key missing
 * from the JSON leaves its field at the Java default: null for the strings and the Hospital, 0 for
 * the ints and 0.0 for the fee. TktRegBean reaches this class through its "data" key.
 */
package com.quavemex.leyi.bean.tktreg;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The FIELD_ constants repeat the JSON keys as plain strings. Gson skips static fields, and
     * the annotations use their own literals, so editing a constant does not change the mapping.
     */
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_RDID = "rdid";
    private static final String FIELD_RDMID = "rdmid";
    private static final String FIELD_RHID = "rhid";
    private static final String FIELD_RID = "rid";
    private static final String FIELD_RTPID = "rtpid";
    private static final String FIELD_RUID = "ruid";
    private static final String FIELD_RUPID = "rupid";
    private static final String FIELD_R_APP_TIME = "rAppTime";
    private static final String FIELD_R_DATE = "rDate";
    private static final String FIELD_R_FEE = "rFee";
    private static final String FIELD_R_PERIOD = "rPeriod";
    private static final String FIELD_R_SOURCE = "rSource";
    private static final String FIELD_R_TYPE = "rType";

    /**
     * A JSON null or an absent "hospital" leaves this null, so check getHospital before reading
     * any names from it.
     */
    @SerializedName("hospital")
    private Hospital mHospital;
    /**
     * rAppTime and rDate stay raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("rAppTime")
    private String mRAppTime;
    @SerializedName("rDate")
    private String mRDate;
    /**
     * Read as a JSON number into a double; an absent fee gives 0.0, which looks the same as a fee
     * sent as 0.
     */
    @SerializedName("rFee")
    private double mRFee;
    /**
     * Gson reads rPeriod and rType as whole numbers, so a value such as 1.5 fails the parse with a
     * JsonSyntaxException instead of being rounded.
     */
    @SerializedName("rPeriod")
    private int mRPeriod;
    @SerializedName("rSource")
    private String mRSource;
    @SerializedName("rType")
    private int mRType;
    @SerializedName("rdid")
    private String mRdid;
    @SerializedName("rdmid")
    private String mRdmid;
    @SerializedName("rhid")
    private String mRhid;
    @SerializedName("rid")
    private String mRid;
    @SerializedName("rtpid")
    private String mRtpid;
    @SerializedName("ruid")
    private String mRuid;
    @SerializedName("rupid")
    private String mRupid;

    public Hospital getHospital() {
        return mHospital;
    }

    public void setHospital(Hospital hospital) {
        mHospital = hospital;
    }

    public String getRAppTime() {
        return mRAppTime;
    }

    public void setRAppTime(String rAppTime) {
        mRAppTime = rAppTime;
    }

    public String getRDate() {
        return mRDate;
    }

    public void setRDate(String rDate) {
        mRDate = rDate;
    }

    public double getRFee() {
        return mRFee;
    }

    public void setRFee(double rFee) {
        mRFee = rFee;
    }

    public int getRPeriod() {
        return mRPeriod;
    }

    public void setRPeriod(int rPeriod) {
        mRPeriod = rPeriod;
    }

    public String getRSource() {
        return mRSource;
    }

    public void setRSource(String rSource) {
        mRSource = rSource;
    }

    public int getRType() {
        return mRType;
    }

    public void setRType(int rType) {
        mRType = rType;
    }

    public String getRdid() {
        return mRdid;
    }

    public void setRdid(String rdid) {
        mRdid = rdid;
    }

    public String getRdmid() {
        return mRdmid;
    }

    public void setRdmid(String rdmid) {
        mRdmid = rdmid;
    }

    public String getRhid() {
        return mRhid;
    }

    public void setRhid(String rhid) {
        mRhid = rhid;
    }

    public String getRid() {
        return mRid;
    }

    public void setRid(String rid) {
        mRid = rid;
    }

    public String getRtpid() {
        return mRtpid;
    }

    public void setRtpid(String rtpid) {
        mRtpid = rtpid;
    }

    public String getRuid() {
        return mRuid;
    }

    public void setRuid(String ruid) {
        mRuid = ruid;
    }

    public String getRupid() {
        return mRupid;
    }

    public void setRupid(String rupid) {
        mRupid = rupid;
    }

}
