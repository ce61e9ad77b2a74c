/*
 * Binds one element of the data array in MSlistBean: Gson maps seven JSON string keys onto seven
 * String fields. Nothing is parsed or checked, so coordinate, level and hid stay raw strings, and
 * a key missing from the JSON leaves its field null.
 */
package com.quavemex.leyi.bean.mslistbean;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_CITY = "city";
    private static final String FIELD_COORDINATE = "coordinate";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_LOGO = "logo";
    private static final String FIELD_TITLE = "title";

    @SerializedName(FIELD_ADDRESS)
    private String address;
    @SerializedName(FIELD_CITY)
    private String city;
    @SerializedName(FIELD_COORDINATE)
    private String coordinate;
    @SerializedName(FIELD_LEVEL)
    private String level;
    @SerializedName(FIELD_HID)
    private String mHid;
    @SerializedName(FIELD_LOGO)
    private String mLogo;
    @SerializedName(FIELD_TITLE)
    private String mTitle;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the coordinate text unparsed; splitting it into numbers is left to the caller.
     */
    public String getCoordinate() {
        return coordinate;
    }

    public String getHid() {
        return mHid;
    }

    public String getLevel() {
        return level;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setHid(String hid) {
        this.mHid = hid;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLogo(String logo) {
        this.mLogo = logo;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
