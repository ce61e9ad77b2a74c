/*
 * Holds the hospconf requirement settings read by Gson: a card name, three int values under
 * cardNo, cardPwd and pay, and a payTile string. It shares its simple name with the Require in the
 * hospcheckrequire package, so code that uses both has to refer to one of them by its full name.
 */
package com.quavemex.leyi.bean.hospconf;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Require
{
    private static final String FIELD_CARD_NAME = "cardName";
    private static final String FIELD_CARD_NO   = "cardNo";
    private static final String FIELD_CARD_PWD  = "cardPwd";
    private static final String FIELD_PAY       = "pay";
    private static final String FIELD_PAY_TILE  = "payTile";

    @SerializedName(FIELD_CARD_NAME)
    private String mCardName;
    /**
     * Gson leaves 0 here when the cardNo key is absent, and the cardPwd and pay fields below
     * behave the same way.
     */
    @SerializedName(FIELD_CARD_NO)
    private int    mCardNo;
    @SerializedName(FIELD_CARD_PWD)
    private int    mCardPwd;
    @SerializedName(FIELD_PAY)
    private int    mPay;
    @SerializedName(FIELD_PAY_TILE)
    private String mPayTile;

    public String getCardName()
    {
        return mCardName;
    }

    public int getCardNo()
    {
        return mCardNo;
    }

    public int getCardPwd()
    {
        return mCardPwd;
    }

    public int getPay()
    {
        return mPay;
    }

    public String getPayTile()
    {
        return mPayTile;
    }

    public void setCardName(final String _cardName)
    {
        mCardName = _cardName;
    }

    public void setCardNo(final int _cardNo)
    {
        mCardNo = _cardNo;
    }

    public void setCardPwd(final int _cardPwd)
    {
        mCardPwd = _cardPwd;
    }

    public void setPay(final int _pay)
    {
        mPay = _pay;
    }

    public void setPayTile(final String _payTile)
    {
        mPayTile = _payTile;
    }
}
