/*
 * Gson binds the "extend" object of a message entry to these fields, including a list of Line
 * items and a Status. The class is Serializable because it travels inside a Datum when MsgAllBean
 * stores message lists as bytes. Like Datum, it uses only its id for equals and hashCode.
 */
package com.quavemex.leyi.bean.msgallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Extend implements Serializable {

    /**
     * Pins the serialized form so that stored message bytes that contain Extend objects stay
     * readable.
     */
    private static final long serialVersionUID = -8630755680566784398L;

    @SerializedName("action")
    private String mAction;
    @SerializedName("id")
    private String mId;
    /**
     * Null when the JSON has no "lines" key. Line objects must be Serializable too, or serializing
     * a Datum that holds this Extend fails.
     */
    @SerializedName("lines")
    private List<Line> mLines = null;
    @SerializedName("pid")
    private String mPid;
    /**
     * Status implements Serializable, which lets a stored Datum carry this nested object.
     */
    @SerializedName("status")
    private Status mStatus;
    @SerializedName("type")
    private int mType;

    private static final String FIELD_ACTION = "action";
    private static final String FIELD_ID = "id";
    private static final String FIELD_LINES = "lines";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_STATUS = "status";
    private static final String FIELD_TYPE = "type";

    public String getAction() {
        return mAction;
    }

    public String getId() {
        return mId;
    }

    public List<Line> getLines() {
        return mLines;
    }

    public String getPid() {
        return mPid;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getType() {
        return mType;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLines(List<Line> lines) {
        mLines = lines;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Two Extend objects are equal when their ids match, even if action, lines or status differ.
     * The argument's id must not be null.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof Extend) && ((Extend) o).getId().equals(mId);
    }

    /**
     * Matches equals by hashing only the id, and throws NullPointerException when the id is null.
     */
    @Override
    public int hashCode() {
        return mId.hashCode();
    }
}
