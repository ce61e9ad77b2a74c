/*
 * Holds one entry of a queue group as Gson reads it from JSON, keeping location, tag, title and
 * the "waits" value as plain strings.
 */
package com.quavemex.leyi.bean.queue;

import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("location")
    private String mLocation;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("waits")
    private String mWait;
    private String parentTitle;

    public String getLocation() {
        return mLocation;
    }

    public String getParentTitle() {
        return parentTitle;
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

    public void setLocation(String location) {
        mLocation = location;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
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
