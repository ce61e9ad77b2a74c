/*
 * Gson reads the object under a Datum's "services" key into five int fields, one for each
 * capitalised JSON key. Any key missing from the JSON leaves its field at 0. The accessors only
 * read and write the fields.
 */
package com.quavemex.leyi.bean.intellDepartList;

import com.google.gson.annotations.SerializedName;

public class Service {

    /**
     * Gson matches key names by case, so a lowercase "account" in the JSON would not bind here and
     * the field would stay 0.
     */
    @SerializedName("Account")
    private int mAccount;
    @SerializedName("Assay")
    private int mAssay;
    @SerializedName("Queue")
    private int mQueue;
    @SerializedName("Registered")
    private int mRegistered;
    /**
     * The JSON key is the plural "Tickets", while the field and its accessors use the singular
     * name.
     */
    @SerializedName("Tickets")
    private int mTicket;

    private static final String FIELD_ACCOUNT = "Account";
    private static final String FIELD_ASSAY = "Assay";
    private static final String FIELD_QUEUE = "Queue";
    private static final String FIELD_REGISTERED = "Registered";
    private static final String FIELD_TICKETS = "Tickets";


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

    public void setAccount(int account) {
        mAccount = account;
    }

    public void setAssay(int assay) {
        mAssay = assay;
    }

    public void setQueue(int queue) {
        mQueue = queue;
    }

    public void setRegistered(int registered) {
        mRegistered = registered;
    }

    public void setTicket(int ticket) {
        mTicket = ticket;
    }

}
