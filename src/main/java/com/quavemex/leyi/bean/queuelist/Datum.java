/*
 * Holds one flat queue entry parsed by Gson, with string ids, doctor, name, location, tag, title
 * and "waits" text plus two int fields, last and status; unlike the queue package it has no nested
 * item list.
 */
package com.quavemex.leyi.bean.queuelist;

import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * did and dmid are strings, so Gson keeps the JSON value as text and the getters return it
     * unchanged.
     */
    @SerializedName("did")
    private String mDid;
    @SerializedName("dmid")
    private String mDmid;
    @SerializedName("doctor")
    private String mDoctor;
    /**
     * last and status are ints: Gson needs a number, or a numeric string, for them, and leaves 0
     * when a key is absent, so a missing value cannot be told apart from a real 0.
     */
    @SerializedName("last")
    private int mLast;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("name")
    private String mName;
    @SerializedName("status")
    private int mStatus;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("title")
    private String mTitle;
    /**
     * The plural JSON key "waits" maps to the singular field mWait, which the getter and setter
     * also use; the value is text, not a number.
     */
    @SerializedName("waits")
    private String mWait;

    public String getDid() {
        return mDid;
    }

    public String getDmid() {
        return mDmid;
    }

    public String getDoctor() {
        return mDoctor;
    }

    public int getLast() {
        return mLast;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getName() {
        return mName;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getWait() {
        return mWait;
    }

    public void setDid(String did) {
        mDid = did;
    }

    public void setDmid(String dmid) {
        mDmid = dmid;
    }

    public void setDoctor(String doctor) {
        mDoctor = doctor;
    }

    public void setLast(int last) {
        mLast = last;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setWait(String wait) {
        mWait = wait;
    }

}
