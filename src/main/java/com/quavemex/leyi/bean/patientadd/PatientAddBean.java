package com.quavemex.leyi.bean.patientadd;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to patient/add: code 1 when the patient was added, data carries its upid.
 */
public class PatientAddBean {

	private static final String	FIELD_CODE		= "code";
	private static final String	FIELD_DATA		= "data";
	private static final String	FIELD_MESSAGE	= "message";

	@SerializedName(FIELD_CODE)
	private int					mCode;
	@SerializedName(FIELD_DATA)
	private PatientAddData		mData;
	@SerializedName(FIELD_MESSAGE)
	private String				mMessage;

	public int getCode() {
		return mCode;
	}
}
