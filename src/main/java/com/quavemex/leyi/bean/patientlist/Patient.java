/*
 * Holds one patient in the patient-list response, with identity, contact, card and insurance
 * fields and the list of Hospital entries linked to that patient, all mapped by Gson. Missing
 * String and list keys leave null, and missing int keys leave 0. The explicit serialVersionUID
 * keeps serialized forms compatible while it stays the same.
 */
package com.quavemex.leyi.bean.patientlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Patient implements Serializable {
    /**
     * Patient serialVersionUID
     */
    private static final long serialVersionUID = 7366261110202789344L;
    private static final String FIELD_CARD = "card";
    /**
     * The JSON key "default" is a Java keyword, so it is mapped to mDefault through this constant.
     */
    private static final String FIELD_DEFAULT = "default";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_ID_CODE = "idCode";
    private static final String FIELD_ID_TYPE = "idType";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PHONE = "phone";
    private static final String FIELD_UPID = "upid";

    /**
     * The constant's name is spelled differently from the others, but its value is the key
     * "insurance".
     */
    private static final String FILED_INSURANCE = "insurance";

    @SerializedName(FIELD_CARD)
    private String mCard;
    @SerializedName(FIELD_DEFAULT)
    private int mDefault;
    /**
     * The singular key "hospital" holds a JSON array, which Gson parses into this list.
     */
    @SerializedName(FIELD_HOSPITAL)
    private List<Hospital> mHospitals;
    @SerializedName(FIELD_ID_CODE)
    private String mIdCode;
    @SerializedName(FIELD_ID_TYPE)
    private String mIdType;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_PHONE)
    private String mPhone;
    @SerializedName(FIELD_UPID)
    private String mUpid;

    @SerializedName(FILED_INSURANCE)
    private int mInsurance;

    public String getCard() {
        return mCard;
    }

    public int getDefault() {
        return mDefault;
    }

    /**
     * Returns the parsed list itself, so changes made through it alter this patient.
     */
    public List<Hospital> getHospitals() {
        return mHospitals;
    }

    public String getIdCode() {
        return mIdCode;
    }

    public String getIdType() {
        return mIdType;
    }

    public int getInsurance() {
        return mInsurance;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getUpid() {
        return mUpid;
    }

    public void setCard(String mCard) {
        this.mCard = mCard;
    }

    public void setDefault(int mDefault) {
        this.mDefault = mDefault;
    }

    public void setHospitals(List<Hospital> mHospitals) {
        this.mHospitals = mHospitals;
    }

    public void setIdCode(String mIdCode) {
        this.mIdCode = mIdCode;
    }

    public void setIdType(String mIdType) {
        this.mIdType = mIdType;
    }

    public void setInsurance(int mInsurance) {
        this.mInsurance = mInsurance;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setUpid(String mUpid) {
        this.mUpid = mUpid;
    }
}
