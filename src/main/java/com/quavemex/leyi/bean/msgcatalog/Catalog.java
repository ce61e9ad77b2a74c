/*
 * Groups six child objects under the keys account, assay, drug, queue, registered and system, and
 * Gson parses each into its own class. Every child class has the same count, subTitle, timeStr and
 * typeId layout. The getters return the stored child reference as it is.
 */
package com.quavemex.leyi.bean.msgcatalog;

import com.google.gson.annotations.SerializedName;

public class Catalog {
    private static final String FIELD_ACCOUNT = "account";
    private static final String FIELD_ASSAY = "assay";
    private static final String FIELD_DRUG = "drug";
    private static final String FIELD_QUEUE = "queue";
    private static final String FIELD_REGISTERED = "registered";
    private static final String FIELD_SYSTEM = "system";

    /**
     * If any of these six keys is missing from the JSON, its field stays null. Callers must check
     * each getter's result before they read counts or titles from it.
     */
    @SerializedName(FIELD_ACCOUNT)
    private Account mAccount;
    @SerializedName(FIELD_ASSAY)
    private Assay mAssay;
    @SerializedName(FIELD_DRUG)
    private Drug mDrug;
    @SerializedName(FIELD_QUEUE)
    private Queue mQueue;
    @SerializedName(FIELD_REGISTERED)
    private Registered mRegistered;
    /**
     * The system key is bound to a MsgSystem value, while the getter and setter use the name
     * System.
     */
    @SerializedName(FIELD_SYSTEM)
    private MsgSystem mSystem;

    public Account getAccount() {
        return mAccount;
    }

    public Assay getAssay() {
        return mAssay;
    }

    public Drug getDrug() {
        return mDrug;
    }

    public Queue getQueue() {
        return mQueue;
    }

    public Registered getRegistered() {
        return mRegistered;
    }

    public MsgSystem getSystem() {
        return mSystem;
    }

    public void setAccount(Account account) {
        this.mAccount = account;
    }

    public void setAssay(Assay assay) {
        this.mAssay = assay;
    }

    public void setDrug(Drug drug) {
        this.mDrug = drug;
    }

    public void setQueue(Queue queue) {
        this.mQueue = queue;
    }

    public void setRegistered(Registered registered) {
        this.mRegistered = registered;
    }

    public void setSystem(MsgSystem system) {
        this.mSystem = system;
    }
}
