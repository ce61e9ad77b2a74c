package com.quavemex.leyi.bean.skddetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PayWay implements Serializable {

    @SerializedName(FIELD_TITLE)
    private String mTitle;

    /**
     * This is an int, so a missing "type" reads as 0. PayOnline.type is a String.
     */
    @SerializedName(FIELD_TYPE)
    private int mType;

    /**
     * Gets the value of title.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Gets the value of type.
     */
    public int getType() {
        return mType;
    }

    /**
     * Sets the value of title.
     *
     * @param pTitle Value to assign to this.mTitle
     */
    public void setTitle(String pTitle) {
        mTitle = pTitle;
    }

    /**
     * Sets the value of type.
     *
     * @param pType Value to assign to this.mType
     */
    public void setType(int pType) {
        mType = pType;
    }

    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TYPE = "type";
    /**
     * A different serialVersionUID makes stored PayWay objects unreadable.
     */
    private static final long serialVersionUID = 4325709596877668106L;
}
