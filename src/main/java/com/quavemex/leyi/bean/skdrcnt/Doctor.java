/*
 * Maps one doctor object from JSON: Gson reads each key named by a FIELD_ constant into the
 * matching field, including a nested list of Ticket objects, and the getters and setters only read
 * and write those fields. Gson skips static fields, so the constants and serialVersionUID are
 * never read from or written to JSON.
 */
package com.quavemex.leyi.bean.skdrcnt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Doctor implements Serializable {
    /**
     * Version stamp for Java serialization; changing it makes previously serialized Doctor
     * instances fail to deserialize. Serializing a Doctor also serializes each Ticket in mTickets,
     * and Ticket implements Serializable.
     */
    private static final long serialVersionUID = 2989480771400762876L;
    private static final String FIELD_DESC = "desc";
    @SerializedName(FIELD_DESC)
    private String mDesc;
    private static final String FIELD_DID = "did";
    @SerializedName(FIELD_DID)
    private String mDid;
    private static final String FIELD_DMID = "dmid";
    @SerializedName(FIELD_DMID)
    private String mDmid;
    private static final String FIELD_EXPERT = "expert";
    @SerializedName(FIELD_EXPERT)
    private String mExpert;
    /**
     * The fee arrives and is kept as text, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private static final String FIELD_FEE = "fee";
    @SerializedName(FIELD_FEE)
    private String mFee;
    private static final String FIELD_FOLLOW = "follow";
    /**
     * The key "follow" is read as an int; when it is missing from the JSON the field stays 0,
     * indistinguishable from an explicit 0.
     */
    @SerializedName(FIELD_FOLLOW)
    private int mFollow;
    private static final String FIELD_IMAGE = "image";
    @SerializedName(FIELD_IMAGE)
    private String mImage;
    private static final String FIELD_NAME = "name";
    @SerializedName(FIELD_NAME)
    private String mName;
    private static final String FIELD_TAG = "tag";
    @SerializedName(FIELD_TAG)
    private String mTag;
    private static final String FIELD_TICKETS = "tickets";
    /**
     * Null when "tickets" is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName(FIELD_TICKETS)
    private List<Ticket> mTickets;
    private static final String FIELD_TITLE = "title";
    @SerializedName(FIELD_TITLE)
    private String mTitle;

    public String getDesc() {
        return mDesc;
    }

    public String getDid() {
        return mDid;
    }

    public String getDmid() {
        return mDmid;
    }

    public String getExpert() {
        return mExpert;
    }

    public String getFee() {
        return mFee;
    }

    public int getFollow() {
        return mFollow;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    public String getTag() {
        return mTag;
    }

    public List<Ticket> getTickets() {
        return mTickets;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setDid(String did) {
        this.mDid = did;
    }

    public void setDmid(String dmid) {
        this.mDmid = dmid;
    }

    public void setExpert(String expert) {
        this.mExpert = expert;
    }

    public void setFee(String fee) {
        this.mFee = fee;
    }

    public void setFollow(int follow) {
        this.mFollow = follow;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setTickets(List<Ticket> tickets) {
        this.mTickets = tickets;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

}
