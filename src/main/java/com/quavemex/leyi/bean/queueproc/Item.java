/*
 * Holds one entry inside a queueproc group; it has the same fields as the flat queuelist Datum
 * except dmid, and Gson fills one instance from each element of a group's "items" array.
 */
package com.quavemex.leyi.bean.queueproc;

import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * did is a string, so Gson keeps the id as text.
     */
    @SerializedName("did")
    private String mDid;
    @SerializedName("doctor")
    private String mDoctor;
    /**
     * last and status are ints; Gson needs a number, or a numeric string, here and leaves 0 for an
     * absent key, which callers cannot tell apart from a real 0.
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
     * The plural JSON key "waits" maps to the singular mWait, and the value is kept as text.
     */
    @SerializedName("waits")
    private String mWait;

    public String getDid() {
        return mDid;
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
