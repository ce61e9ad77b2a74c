/*
 * Carries the "data" object of the response read into HomeBean: six strings, each bound to the
 * JSON key of its constant through Gson's @SerializedName. Unlike the guide Datum it has no nested
 * types, and every accessor only reads or assigns one field.
 */
package com.quavemex.leyi.bean.home;

import com.google.gson.annotations.SerializedName;

public class Datum {
    /**
     * These constants are static, so Gson excludes them by default and only the six instance
     * fields are serialized.
     */
    private static final String FIELD_ASSAY = "assay";
    private static final String FIELD_HOSPITAL = "hospital";
    private static final String FIELD_PROCESS = "process";
    private static final String FIELD_QUEUE = "queue";
    private static final String FIELD_REGISTER = "register";
    private static final String FIELD_TICKET = "ticket";
    /**
     * Any key missing from the JSON leaves its field null, and Gson drops JSON keys that match
     * none of these names.
     */
    @SerializedName(FIELD_ASSAY)
    private String mAssay;
    @SerializedName(FIELD_HOSPITAL)
    private String mHospital;
    @SerializedName(FIELD_PROCESS)
    private String mProcess;
    @SerializedName(FIELD_QUEUE)
    private String mQueue;
    @SerializedName(FIELD_REGISTER)
    private String mRegister;
    @SerializedName(FIELD_TICKET)
    private String mTicket;

    public String getAssay() {
        return mAssay;
    }

    public void setAssay(String assay) {
        mAssay = assay;
    }

    public String getHospital() {
        return mHospital;
    }

    public void setHospital(String hospital) {
        mHospital = hospital;
    }

    public String getProcess() {
        return mProcess;
    }

    public void setProcess(String process) {
        mProcess = process;
    }

    public String getQueue() {
        return mQueue;
    }

    public void setQueue(String queue) {
        mQueue = queue;
    }

    public String getRegister() {
        return mRegister;
    }

    public void setRegister(String register) {
        mRegister = register;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
