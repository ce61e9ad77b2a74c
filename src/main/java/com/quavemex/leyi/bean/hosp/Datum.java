/*
 * Carries the "data" object of the response read into HospBean, made of twelve nested entries.
 * Each entry is its own class with the same title/type/value string triple. Gson builds each entry
 * from the JSON object under its key via @SerializedName, and the accessors only read or replace
 * the references, with no checks or copies.
 */
package com.quavemex.leyi.bean.hosp;

import com.google.gson.annotations.SerializedName;

public class Datum {
    /**
     * Each constant names the JSON key of one field below; the key "appointmentRules" differs from
     * its field and accessor names, which use the singular.
     */
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_APPOINTMENT_RULES = "appointmentRules";
    private static final String FIELD_CITY = "city";
    private static final String FIELD_COORDINATE = "coordinate";
    private static final String FIELD_DESC = "desc";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PROVINCE = "province";
    private static final String FIELD_SITE = "site";
    private static final String FIELD_TEL = "tel";
    private static final String FIELD_TYPE = "type";

    /**
     * A key missing from the JSON leaves its field null, so getAddress().getValue() throws
     * NullPointerException when "address" is absent.
     */
    @SerializedName(FIELD_ADDRESS)
    private Address mAddress;
    @SerializedName(FIELD_APPOINTMENT_RULES)
    private AppointmentRule mAppointmentRule;
    @SerializedName(FIELD_CITY)
    private City mCity;
    @SerializedName(FIELD_COORDINATE)
    private Coordinate mCoordinate;
    @SerializedName(FIELD_DESC)
    private Desc mDesc;
    @SerializedName(FIELD_IMAGE)
    private Image mImage;
    /**
     * This Level is hosp.Level, an object, whereas guidegetall.Datum stores "level" as an int.
     */
    @SerializedName(FIELD_LEVEL)
    private Level mLevel;
    @SerializedName(FIELD_NAME)
    private Name mName;
    @SerializedName(FIELD_PROVINCE)
    private Province mProvince;
    @SerializedName(FIELD_SITE)
    private Site mSite;
    @SerializedName(FIELD_TEL)
    private Tel mTel;
    /**
     * This Type is hosp.Type from this package, not java.lang.reflect.Type, which is not imported.
     */
    @SerializedName(FIELD_TYPE)
    private Type mType;

    public Address getAddress() {
        return mAddress;
    }

    /**
     * Replaces the reference as given; passing null clears the entry, and default Gson output then
     * leaves out the "address" key.
     */
    public void setAddress(Address address) {
        mAddress = address;
    }

    public AppointmentRule getAppointmentRule() {
        return mAppointmentRule;
    }

    public void setAppointmentRule(AppointmentRule appointmentRule) {
        mAppointmentRule = appointmentRule;
    }

    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        mCity = city;
    }

    public Coordinate getCoordinate() {
        return mCoordinate;
    }

    public void setCoordinate(Coordinate coordinate) {
        mCoordinate = coordinate;
    }

    public Desc getDesc() {
        return mDesc;
    }

    public void setDesc(Desc desc) {
        mDesc = desc;
    }

    public Image getImage() {
        return mImage;
    }

    public void setImage(Image image) {
        mImage = image;
    }

    public Level getLevel() {
        return mLevel;
    }

    public void setLevel(Level level) {
        mLevel = level;
    }

    public Name getName() {
        return mName;
    }

    public void setName(Name name) {
        mName = name;
    }

    public Province getProvince() {
        return mProvince;
    }

    public void setProvince(Province province) {
        mProvince = province;
    }

    public Site getSite() {
        return mSite;
    }

    public void setSite(Site site) {
        mSite = site;
    }

    public Tel getTel() {
        return mTel;
    }

    public void setTel(Tel tel) {
        mTel = tel;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }
}
