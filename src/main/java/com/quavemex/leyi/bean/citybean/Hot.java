/*
 * Gson model for one "hot" entry holding only "city" and "province" strings, the same two keys
 * Item reads, without Item's letter or bGotCityName.
 */
package com.quavemex.leyi.bean.citybean;

import com.google.gson.annotations.SerializedName;

public class Hot {

    private static final String FIELD_CITY = "city";
    @SerializedName(FIELD_CITY)
    private String mCity;

    private static final String FIELD_PROVINCE = "province";
    @SerializedName(FIELD_PROVINCE)
    private String mProvince;

    public String getCity() {
        return mCity;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public void setProvince(String province) {
        this.mProvince = province;
    }

}
