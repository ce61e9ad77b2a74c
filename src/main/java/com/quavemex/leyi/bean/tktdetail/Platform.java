/*
 * Holds the "platform" object of the ticket detail data: name, tel, logo and desc, all kept as
 * strings exactly as Gson reads them, with no validation or formatting of the phone number or logo
 * value.
 */
package com.quavemex.leyi.bean.tktdetail;

import com.google.gson.annotations.SerializedName;

/**
 * 预约我的详情页平台数据javabean
 */
public class Platform {
    private static final String FIELD_NAME = "name";
    @SerializedName(FIELD_NAME)
    private String mName;
    private static final String FIELD_TEL = "tel";
    /**
     * The telephone value is text, so leading zeros and separators survive; parsing it as a number
     * would lose them.
     */
    @SerializedName(FIELD_TEL)
    private String mTel;
    private static final String FIELD_LOGO = "logo";
    @SerializedName(FIELD_LOGO)
    private String mLogo;
    private static final String FIELD_DESC = "desc";
    @SerializedName(FIELD_DESC)
    private String mDesc;

    public String getDesc() {
        return mDesc;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getName() {
        return mName;
    }

    public String getTel() {
        return mTel;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setLogo(String logo) {
        this.mLogo = logo;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setTel(String tel) {
        this.mTel = tel;
    }

}
