/*
 * Gson model for one city inside an All group, read from the "city" and "province" keys.
 */
package com.quavemex.leyi.bean.citybean;

import com.google.gson.annotations.SerializedName;

public class Item {
    /**
     * 是否获得了城市名称
     */
    public boolean bGotCityName = true;
    private static final String FIELD_CITY = "city";
    @SerializedName(FIELD_CITY)
    private String mCity;
    private static final String FIELD_PROVINCE = "province";
    @SerializedName(FIELD_PROVINCE)
    private String mProvince;
    /**
     * Unannotated like bGotCityName, so Gson binds it to a key spelled "letter"; bGotCityName
     * keeps its true initializer whenever the JSON omits that key, because Gson builds the object
     * through the implicit no-arg constructor.
     */
    private String letter;

    public String getCity() {
        return mCity;
    }

    public String getLetter() {
        return letter;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setProvince(String province) {
        this.mProvince = province;
    }
}
