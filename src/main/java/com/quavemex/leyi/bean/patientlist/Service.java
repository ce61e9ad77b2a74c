/*
 * Holds the per-hospital service flags nested in each Hospital, as five ints read by Gson from
 * capitalized keys. Each flag stays 0 when its key is absent, so an absent key and an explicit 0
 * cannot be told apart.
 */
package com.quavemex.leyi.bean.patientlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Service implements Serializable {
    /**
     * Service serialVersionUID
     */
    private static final long serialVersionUID = -3070659004551859521L;

    /**
     * Gson matches keys case-sensitively, so these capitalized spellings must match the response
     * exactly.
     */
    private static final String FIELD_ACCOUNT = "Account";
    private static final String FIELD_ASSAY = "Assay";
    private static final String FIELD_QUEUE = "Queue";
    private static final String FIELD_REGISTERED = "Registered";
    private static final String FIELD_TICKETS = "Tickets";

    @SerializedName(FIELD_ACCOUNT)
    private int mAccount;
    @SerializedName(FIELD_ASSAY)
    private int mAssay;
    @SerializedName(FIELD_QUEUE)
    private int mQueue;
    @SerializedName(FIELD_REGISTERED)
    private int mRegistered;
    /**
     * The plural key "Tickets" fills this field, and the accessors use the singular getTicket and
     * setTicket.
     */
    @SerializedName(FIELD_TICKETS)
    private int mTicket;

    public int getAccount() {
        return mAccount;
    }

    public int getAssay() {
        return mAssay;
    }

    public int getQueue() {
        return mQueue;
    }

    public int getRegistered() {
        return mRegistered;
    }

    public int getTicket() {
        return mTicket;
    }

    public void setAccount(int mAccount) {
        this.mAccount = mAccount;
    }

    public void setAssay(int mAssay) {
        this.mAssay = mAssay;
    }

    public void setQueue(int mQueue) {
        this.mQueue = mQueue;
    }

    public void setRegistered(int mRegistered) {
        this.mRegistered = mRegistered;
    }

    public void setTicket(int mTicket) {
        this.mTicket = mTicket;
    }
}
