/*
 * Top-level Gson target for a message detail reply: a status code, a message string and a single
 * Datum under the data key, unlike the list under data in MyMsgBean.
 */
package com.quavemex.leyi.bean.mymsgdetail;

import com.google.gson.annotations.SerializedName;

public class MyMsgDetailBean {

	private static final String FIELD_CODE = "code";

	private static final String FIELD_DATA = "data";

	private static final String FIELD_MESSAGE = "message";

	/**
	 * Stays 0 when the reply has no code key.
	 */
	@SerializedName(FIELD_CODE)
	private int mCode;

	@SerializedName(FIELD_DATA)
	private Datum mDatum;

	@SerializedName(FIELD_MESSAGE)
	private String mMessage;

	public int getCode() {
		return mCode;
	}

	public Datum getDatum() {
		return mDatum;
	}

	public String getMessage() {
		return mMessage;
	}

	public void setCode(int mCode) {
		this.mCode = mCode;
	}

	public void setDatum(Datum mDatum) {
		this.mDatum = mDatum;
	}

	public void setMessage(String mMessage) {
		this.mMessage = mMessage;
	}
}
