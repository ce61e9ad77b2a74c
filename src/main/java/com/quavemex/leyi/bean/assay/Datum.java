/*
 * One assay list entry is held here: aid, name, time, title and upid strings, plus the readied
 * int. Gson fills each field from the JSON key in its constant. The class does not override equals
 * or hashCode, so two entries with the same aid are still different objects in collections.
 */
package com.quavemex.leyi.bean.assay;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private static final String FIELD_AID = "aid";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_READIED = "readied";
    private static final String FIELD_TIME = "time";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_UPID = "upid";
    @SerializedName(FIELD_AID)
    private String mAid;
    @SerializedName(FIELD_NAME)
    private String mName;
    /**
     * readied is an int, so Gson sets it to 0 when the key is missing, the same as when the server
     * sends 0.
     */
    @SerializedName(FIELD_READIED)
    private int mReadied;
    @SerializedName(FIELD_TIME)
    private String mTime;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    /**
     * upid is kept as sent, with no check or conversion.
     */
    @SerializedName(FIELD_UPID)
    private String mUpid;

    public String getAid() {
        return mAid;
    }

    public String getName() {
        return mName;
    }

    public int getReadied() {
        return mReadied;
    }

    public String getTime() {
        return mTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUpid() {
        return mUpid;
    }

    public void setAid(String aid) {
        mAid = aid;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setReadied(int readied) {
        mReadied = readied;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUpid(String upid) {
        mUpid = upid;
    }
}
