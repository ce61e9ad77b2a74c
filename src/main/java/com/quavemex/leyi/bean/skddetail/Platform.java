package com.quavemex.leyi.bean.skddetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Nested under "platform" in skddetail.Datum. It must stay Serializable so that Datum can be
 * Java-serialized.
 */
public class Platform implements Serializable {

    @SerializedName(FIELD_DESC)
    private String mDesc;

    @SerializedName(FIELD_LOGO)
    private String mLogo;

    @SerializedName(FIELD_NAME)
    private String mName;

    /**
     * The number is kept as a String so leading zeros, spaces, dashes and a plus sign survive,
     * which a numeric type would drop.
     */
    @SerializedName(FIELD_TEL)
    private String mTel;

    /**
     * Gets the value of desc.
     */
    public String getDesc() {
        return mDesc;
    }

    /**
     * Gets the value of logo.
     */
    public String getLogo() {
        return mLogo;
    }

    /**
     * Gets the value of name.
     */
    public String getName() {
        return mName;
    }

    /**
     * Gets the value of tel.
     */
    public String getTel() {
        return mTel;
    }

    /**
     * Sets the value of desc.
     *
     * @param pDesc Value to assign to this.mDesc
     */
    public void setDesc(String pDesc) {
        mDesc = pDesc;
    }

    /**
     * Sets the value of logo.
     *
     * @param pLogo Value to assign to this.mLogo
     */
    public void setLogo(String pLogo) {
        mLogo = pLogo;
    }

    /**
     * Sets the value of name.
     *
     * @param pName Value to assign to this.mName
     */
    public void setName(String pName) {
        mName = pName;
    }

    /**
     * Sets the value of tel.
     *
     * @param pTel Value to assign to this.mTel
     */
    public void setTel(String pTel) {
        mTel = pTel;
    }

    private static final String FIELD_DESC = "desc";
    private static final String FIELD_LOGO = "logo";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_TEL = "tel";
    /**
     * Platforms serialized under a different serialVersionUID fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8912280532888061182L;
}
