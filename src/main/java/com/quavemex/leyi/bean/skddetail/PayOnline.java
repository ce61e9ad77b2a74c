package com.quavemex.leyi.bean.skddetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of skddetail.Datum's "payOnline" array. Every value is kept as the String received.
 */
public class PayOnline implements Serializable {

    /**
     * Keys in this class use snake_case ("it_b_pay", "notify_url", "rsa_private"), unlike the
     * camelCase keys of Datum. Each constant must match the response literally.
     */
    @SerializedName(FIELD_IT_B_PAY)
    private String mItBPay;

    @SerializedName(FIELD_LOGO)
    private String mLogo;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_NOTE)
    private String mNote;

    @SerializedName(FIELD_NOTIFY_URL)
    private String mNotifyUrl;

    @SerializedName(FIELD_PARTNER)
    private String mPartner;

    /**
     * Holds whatever string the response carries under "rsa_private". Because the class is
     * Serializable, this value is part of any serialized Datum that contains it.
     */
    @SerializedName(FIELD_RSA_PRIVATE)
    private String mRsaPrivate;

    @SerializedName(FIELD_SELLER)
    private String mSeller;

    /**
     * The key is all lowercase, "sellername", and Gson matching is case-sensitive.
     */
    @SerializedName(FIELD_SELLERNAME)
    private String mSellername;

    /**
     * This is a String, while PayWay.type is an int. A numeric JSON type is read as text, so
     * comparisons here need String equality.
     */
    @SerializedName(FIELD_TYPE)
    private String mType;

    /**
     * Gets the value of itBPay.
     */
    public String getItBPay() {
        return mItBPay;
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
     * Gets the value of note.
     */
    public String getNote() {
        return mNote;
    }

    /**
     * Gets the value of notifyUrl.
     */
    public String getNotifyUrl() {
        return mNotifyUrl;
    }

    /**
     * Gets the value of partner.
     */
    public String getPartner() {
        return mPartner;
    }

    /**
     * Gets the value of rsaPrivate.
     */
    public String getRsaPrivate() {
        return mRsaPrivate;
    }

    /**
     * Gets the value of seller.
     */
    public String getSeller() {
        return mSeller;
    }

    /**
     * Gets the value of sellername.
     */
    public String getSellername() {
        return mSellername;
    }

    /**
     * Gets the value of type.
     */
    public String getType() {
        return mType;
    }

    /**
     * Sets the value of itBPay.
     *
     * @param pItBPay Value to assign to this.mItBPay
     */
    public void setItBPay(String pItBPay) {
        mItBPay = pItBPay;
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
     * Sets the value of note.
     *
     * @param pNote Value to assign to this.mNote
     */
    public void setNote(String pNote) {
        mNote = pNote;
    }

    /**
     * Sets the value of notifyUrl.
     *
     * @param pNotifyUrl Value to assign to this.mNotifyUrl
     */
    public void setNotifyUrl(String pNotifyUrl) {
        mNotifyUrl = pNotifyUrl;
    }

    /**
     * Sets the value of partner.
     *
     * @param pPartner Value to assign to this.mPartner
     */
    public void setPartner(String pPartner) {
        mPartner = pPartner;
    }

    /**
     * Sets the value of rsaPrivate.
     *
     * @param pRsaPrivate Value to assign to this.mRsaPrivate
     */
    public void setRsaPrivate(String pRsaPrivate) {
        mRsaPrivate = pRsaPrivate;
    }

    /**
     * Sets the value of seller.
     *
     * @param pSeller Value to assign to this.mSeller
     */
    public void setSeller(String pSeller) {
        mSeller = pSeller;
    }

    /**
     * Sets the value of sellername.
     *
     * @param pSellername Value to assign to this.mSellername
     */
    public void setSellername(String pSellername) {
        mSellername = pSellername;
    }

    /**
     * Sets the value of type.
     *
     * @param pType Value to assign to this.mType
     */
    public void setType(String pType) {
        mType = pType;
    }

    private static final String FIELD_IT_B_PAY = "it_b_pay";
    private static final String FIELD_LOGO = "logo";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_NOTE = "note";
    private static final String FIELD_NOTIFY_URL = "notify_url";
    private static final String FIELD_PARTNER = "partner";
    private static final String FIELD_RSA_PRIVATE = "rsa_private";
    private static final String FIELD_SELLER = "seller";
    private static final String FIELD_SELLERNAME = "sellername";
    private static final String FIELD_TYPE = "type";
    /**
     * PayOnline objects serialized under a different serialVersionUID fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 4262292049878081003L;
}
