/*
 * Holds the data part of a patient add reply: the single upid string that Gson reads from the upid
 * key.
 */
package com.quavemex.leyi.bean.patientadd;

import com.google.gson.annotations.SerializedName;

public class PatientAddData {
	private static final String FIELD_UPID = "upid";

	@SerializedName(FIELD_UPID)
	private String mUpid;

	public String getUpid() {
		return mUpid;
	}

	public void setUpid(String mUpid) {
		this.mUpid = mUpid;
	}
}
