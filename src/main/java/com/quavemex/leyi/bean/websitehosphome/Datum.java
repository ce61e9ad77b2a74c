/*
 * Holds the record that Gson builds from the "data" object of a WebsiteHospHomeBean: thirteen
 * keyed strings plus a nested ServiceModule. It implements Serializable so the whole reply can go
 * through Java serialization. That works only because ServiceModule is Serializable too; any
 * non-serializable field type would make writeObject throw NotSerializableException. The accessors
 * just read and write fields, so absent keys stay null.
 */
package com.quavemex.leyi.bean.websitehosphome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes it, and copies serialized earlier then fail to load with
 * InvalidClassException.
 */
public class Datum implements Serializable {

    /**
     * These constants are static, so neither Gson nor Java serialization writes them; the mapping
     * comes only from the annotation literals.
     */
    private static final String FIELD_H_ADDRESS = "hAddress";
    private static final String FIELD_H_CITY = "hCity";
    private static final String FIELD_H_COORDINATE = "hCoordinate";
    private static final String FIELD_H_DESC = "hDesc";
    private static final String FIELD_H_IMG = "hImg";
    private static final String FIELD_H_LEVEL = "hLevel";
    private static final String FIELD_H_LOGO = "hLogo";
    private static final String FIELD_H_NAME = "hName";
    private static final String FIELD_H_PROVINCE = "hProvince";
    private static final String FIELD_H_TEL = "hTel";
    private static final String FIELD_H_TYPE = "hType";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_HPID = "hpid";
    private static final String FIELD_SERVICE_MODULES = "serviceModules";

    @SerializedName("hAddress")
    private String mHAddress;
    @SerializedName("hCity")
    private String mHCity;
    /**
     * hCoordinate arrives as one string, and this class does not split it into parts.
     */
    @SerializedName("hCoordinate")
    private String mHCoordinate;
    @SerializedName("hDesc")
    private String mHDesc;
    @SerializedName("hImg")
    private String mHImg;
    /**
     * hLevel and hType are strings here, unlike rType in the tktreg Datum, so Gson reads a JSON
     * number under these keys as its text.
     */
    @SerializedName("hLevel")
    private String mHLevel;
    @SerializedName("hLogo")
    private String mHLogo;
    @SerializedName("hName")
    private String mHName;
    @SerializedName("hProvince")
    private String mHProvince;
    @SerializedName("hTel")
    private String mHTel;
    @SerializedName("hType")
    private String mHType;
    @SerializedName("hid")
    private String mHid;
    @SerializedName("hpid")
    private String mHpid;
    /**
     * The key is plural but maps to a single object; a JSON array under "serviceModules" fails the
     * parse with a JsonSyntaxException.
     */
    @SerializedName("serviceModules")
    private ServiceModule mServiceModule;

    public String getHAddress() {
        return mHAddress;
    }

    public void setHAddress(String hAddress) {
        mHAddress = hAddress;
    }

    public String getHCity() {
        return mHCity;
    }

    public void setHCity(String hCity) {
        mHCity = hCity;
    }

    public String getHCoordinate() {
        return mHCoordinate;
    }

    public void setHCoordinate(String hCoordinate) {
        mHCoordinate = hCoordinate;
    }

    public String getHDesc() {
        return mHDesc;
    }

    public void setHDesc(String hDesc) {
        mHDesc = hDesc;
    }

    public String getHImg() {
        return mHImg;
    }

    public void setHImg(String hImg) {
        mHImg = hImg;
    }

    public String getHLevel() {
        return mHLevel;
    }

    public void setHLevel(String hLevel) {
        mHLevel = hLevel;
    }

    public String getHLogo() {
        return mHLogo;
    }

    public void setHLogo(String hLogo) {
        mHLogo = hLogo;
    }

    public String getHName() {
        return mHName;
    }

    public void setHName(String hName) {
        mHName = hName;
    }

    public String getHProvince() {
        return mHProvince;
    }

    public void setHProvince(String hProvince) {
        mHProvince = hProvince;
    }

    public String getHTel() {
        return mHTel;
    }

    public void setHTel(String hTel) {
        mHTel = hTel;
    }

    public String getHType() {
        return mHType;
    }

    public void setHType(String hType) {
        mHType = hType;
    }

    public String getHid() {
        return mHid;
    }

    public void setHid(String hid) {
        mHid = hid;
    }

    public String getHpid() {
        return mHpid;
    }

    public void setHpid(String hpid) {
        mHpid = hpid;
    }

    public ServiceModule getServiceModule() {
        return mServiceModule;
    }

    public void setServiceModule(ServiceModule serviceModule) {
        mServiceModule = serviceModule;
    }

}
