/*
 * Gson binds one message entry to these fields, including a nested Extend object. The class
 * implements Serializable so that MsgAllBean can turn whole lists of it into bytes for
 * LocalStorage; its Extend field, and the Status inside that, are Serializable as well. equals and
 * hashCode use only the id, so list and set operations treat two entries with the same id as the
 * same message.
 */
package com.quavemex.leyi.bean.msgallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Datum implements Serializable {

    /**
     * Fixed so that bytes already written by MsgAllBean.save still match this class; changing it,
     * or changing fields incompatibly, makes those stored bytes incompatible with the class.
     */
    private static final long serialVersionUID = 4920614183238485067L;

    @SerializedName("content")
    private String mContent;
    @SerializedName("extend")
    private Extend mExtend;
    @SerializedName("id")
    private String mId;
    @SerializedName("read")
    private int mRead;
    @SerializedName("time")
    private int mTime;
    @SerializedName("timeStr")
    private String mTimeStr;
    @SerializedName("timestamp")
    private String mTimestamp;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private int mType;
    /**
     * Unlike the other fields it has no m prefix, but Gson still binds it through the "patient"
     * annotation.
     */
    @SerializedName("patient")
    private String patient;

    private static final String FIELD_CONTENT = "content";
    private static final String FIELD_EXTEND = "extend";
    private static final String FIELD_ID = "id";
    private static final String FIELD_READ = "read";
    private static final String FIELD_TIME = "time";
    private static final String FIELD_TIME_STR = "timeStr";
    private static final String FIELD_TIMESTAMP = "timestamp";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_PATIENT = "patient";

    public String getContent() {
        return mContent;
    }

    public Extend getExtend() {
        return mExtend;
    }

    public String getId() {
        return mId;
    }

    public String getPatient() {
        return patient;
    }

    public int getRead() {
        return mRead;
    }

    public int getTime() {
        return mTime;
    }

    public String getTimeStr() {
        return mTimeStr;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getType() {
        return mType;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setExtend(Extend extend) {
        mExtend = extend;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setPatient(String patient) {
        this.patient = patient;
    }

    public void setRead(int read) {
        mRead = read;
    }

    public void setTime(int time) {
        mTime = time;
    }

    public void setTimeStr(String timeStr) {
        mTimeStr = timeStr;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Compares ids only, so content, read state and time are ignored. A null id on the argument
     * throws NullPointerException, so both objects need an id set.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof Datum) && ((Datum) o).getId().equals(mId);
    }

    /**
     * Kept consistent with equals by hashing the same id. It throws NullPointerException if this
     * object's id is null.
     */
    @Override
    public int hashCode() {
        return mId.hashCode();
    }

}
