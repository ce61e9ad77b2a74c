package com.quavemex.leyi.bean.shPlatform;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Five int values nested under "services" in shPlatform.Datum.
 */
public class Service implements Serializable {

    /**
     * All fields are int, so any key missing from the "services" object reads as 0.
     */
    @SerializedName(FIELD_ACCOUNT)
    private int mAccount;

    @SerializedName(FIELD_ASSAY)
    private int mAssay;

    @SerializedName(FIELD_QUEUE)
    private int mQueue;

    @SerializedName(FIELD_REGISTERED)
    private int mRegistered;

    /**
     * The key is plural "Tickets" while the field and accessors say Ticket. The constant, not the
     * name, decides the mapping.
     */
    @SerializedName(FIELD_TICKETS)
    private int mTicket;

    /**
     * Gets the value of account.
     */
    public int getAccount() {
        return mAccount;
    }

    /**
     * Gets the value of assay.
     */
    public int getAssay() {
        return mAssay;
    }

    /**
     * Gets the value of queue.
     */
    public int getQueue() {
        return mQueue;
    }

    /**
     * Gets the value of registered.
     */
    public int getRegistered() {
        return mRegistered;
    }

    /**
     * Gets the value of ticket.
     */
    public int getTicket() {
        return mTicket;
    }


    /**
     * Sets the value of account.
     *
     * @param mAccount Value to assign to this.mAccount
     */
    public void setAccount(int mAccount) {
        this.mAccount = mAccount;
    }

    /**
     * Sets the value of assay.
     *
     * @param mAssay Value to assign to this.mAssay
     */
    public void setAssay(int mAssay) {
        this.mAssay = mAssay;
    }

    /**
     * Sets the value of queue.
     *
     * @param mQueue Value to assign to this.mQueue
     */
    public void setQueue(int mQueue) {
        this.mQueue = mQueue;
    }

    /**
     * Sets the value of registered.
     *
     * @param mRegistered Value to assign to this.mRegistered
     */
    public void setRegistered(int mRegistered) {
        this.mRegistered = mRegistered;
    }

    /**
     * Sets the value of ticket.
     *
     * @param mTicket Value to assign to this.mTicket
     */
    public void setTicket(int mTicket) {
        this.mTicket = mTicket;
    }

    /**
     * These keys start with a capital letter, and Gson matching is case-sensitive, so a lowercase
     * "account" would leave mAccount at 0.
     */
    private static final String FIELD_ACCOUNT = "Account";
    private static final String FIELD_ASSAY = "Assay";
    private static final String FIELD_QUEUE = "Queue";
    private static final String FIELD_REGISTERED = "Registered";
    private static final String FIELD_TICKETS = "Tickets";
}
