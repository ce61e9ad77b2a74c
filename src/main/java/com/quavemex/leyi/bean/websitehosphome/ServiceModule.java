/*
 * Holds nine int values, one per key such as "Account" or "Queue", that Gson reads from the
 * "serviceModules" object of a websitehosphome Datum. Each value stays 0 when its key is absent or
 * null, so callers cannot tell a missing key from an explicit 0. The class is Serializable because
 * Datum holds it as a field and is serialized as part of WebsiteHospHomeBean.
 */
package com.quavemex.leyi.bean.websitehosphome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceModule implements Serializable {

    /**
     * The JSON keys here start with a capital letter and must match exactly; a lower-case
     * "account" would leave mAccount at 0.
     */
    private static final String FIELD_ACCOUNT = "Account";
    private static final String FIELD_ASSAY = "Assay";
    private static final String FIELD_CONSULTATION = "Consultation";
    private static final String FIELD_DRUG = "Drug";
    private static final String FIELD_INFO = "Info";
    private static final String FIELD_QUEUE = "Queue";
    private static final String FIELD_REGISTERED = "Registered";
    private static final String FIELD_SCHEDULE = "Schedule";
    private static final String FIELD_TICKETS = "Tickets";

    @SerializedName("Account")
    private int mAccount;

    @SerializedName("Assay")
    private int mAssay;

    @SerializedName("Consultation")
    private int mConsultation;

    @SerializedName("Drug")
    private int mDrug;

    @SerializedName("Info")
    private int mInfo;

    @SerializedName("Queue")
    private int mQueue;

    @SerializedName("Registered")
    private int mRegistered;

    @SerializedName("Schedule")
    private int mSchedule;

    /**
     * The key is "Tickets", but the field and accessors drop the s, so renaming to match the
     * accessors must still keep this literal.
     */
    @SerializedName("Tickets")
    private int mTicket;

    public int getAccount() {
        return mAccount;
    }

    /**
     * Each setter parameter shadows its field, which is why the setters assign through this.
     * Without this., each setter would only reassign its own parameter and leave the field
     * unchanged.
     */
    public void setAccount(int mAccount) {
        this.mAccount = mAccount;
    }

    public int getAssay() {
        return mAssay;
    }

    public void setAssay(int mAssay) {
        this.mAssay = mAssay;
    }

    public int getConsultation() {
        return mConsultation;
    }

    public void setConsultation(int mConsultation) {
        this.mConsultation = mConsultation;
    }

    public int getDrug() {
        return mDrug;
    }

    public void setDrug(int mDrug) {
        this.mDrug = mDrug;
    }

    public int getInfo() {
        return mInfo;
    }

    public void setInfo(int mInfo) {
        this.mInfo = mInfo;
    }

    public int getQueue() {
        return mQueue;
    }

    public void setQueue(int mQueue) {
        this.mQueue = mQueue;
    }

    public int getRegistered() {
        return mRegistered;
    }

    public void setRegistered(int mRegistered) {
        this.mRegistered = mRegistered;
    }

    public int getSchedule() {
        return mSchedule;
    }

    public void setSchedule(int mSchedule) {
        this.mSchedule = mSchedule;
    }

    public int getTicket() {
        return mTicket;
    }

    public void setTicket(int mTicket) {
        this.mTicket = mTicket;
    }

}
