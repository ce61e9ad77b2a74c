/*
 * Gson maps one entry of the list response's "data" array onto these fields by the keys in
 * @SerializedName, with a nested list of Department objects and a single Service object. The
 * accessors only read and write the fields and do no checks or conversion. A key missing from the
 * JSON leaves its field at the Java default: null for the strings, the list and the Service, and 0
 * for siteStatus.
 */
package com.quavemex.leyi.bean.intellDepartList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("address")
    private String mAddress;
    /**
     * Stays null when the JSON has no "department" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("department")
    private List<Department> mDepartments = null;
    @SerializedName("dist")
    private String mDist;
    @SerializedName("hid")
    private String mHid;
    @SerializedName("image")
    private String mImage;
    @SerializedName("level")
    private String mLevel;
    @SerializedName("name")
    private String mName;
    @SerializedName("pid")
    private String mPid;
    /**
     * The "services" key is read as one JSON object into a single Service, not as an array; an
     * array here would not bind to this type.
     */
    @SerializedName("services")
    private Service mService;
    /**
     * Primitive int, so an absent "siteStatus" reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("siteStatus")
    private int mSiteStatus;

    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_DEPARTMENT = "department";
    private static final String FIELD_DIST = "dist";
    private static final String FIELD_HID = "hid";
    private static final String FIELD_IMAGE = "image";
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_SERVICES = "services";
    private static final String FIELD_SITE_STATUS = "siteStatus";

    public String getAddress() {
        return mAddress;
    }

    public List<Department> getDepartments() {
        return mDepartments;
    }

    public String getDist() {
        return mDist;
    }

    public String getHid() {
        return mHid;
    }

    public String getImage() {
        return mImage;
    }

    public String getLevel() {
        return mLevel;
    }

    public String getName() {
        return mName;
    }

    public String getPid() {
        return mPid;
    }

    public Service getService() {
        return mService;
    }

    public int getSiteStatus() {
        return mSiteStatus;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getDepartments.
     */
    public void setDepartments(List<Department> departments) {
        mDepartments = departments;
    }

    public void setDist(String dist) {
        mDist = dist;
    }

    public void setHid(String hid) {
        mHid = hid;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public void setLevel(String level) {
        mLevel = level;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public void setService(Service service) {
        mService = service;
    }

    public void setSiteStatus(int siteStatus) {
        mSiteStatus = siteStatus;
    }
}
