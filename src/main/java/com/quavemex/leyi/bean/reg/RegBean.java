/*
 * Top-level Gson target that pairs an integer code and a message with the nested reg.Datum found
 * under "data". Gson fills the fields by reflection through the JSON keys, so parsing does not
 * need the setters.
 */
package com.quavemex.leyi.bean.reg;

import com.google.gson.annotations.SerializedName;

/**
 * 预约挂号
 */
public class RegBean {

	private static final String	FIELD_CODE		= "code";
	private static final String	FIELD_DATA		= "data";
	private static final String	FIELD_MESSAGE	= "message";
	/**
	 * A primitive int, so a missing "code" key leaves this at 0, the same as an explicit 0.
	 */
	@SerializedName(FIELD_CODE)
	private int					mCode;
	@SerializedName(FIELD_DATA)
	private Datum				mDatum;
	@SerializedName(FIELD_MESSAGE)
	private String				mMessage;

	public int getCode() {
		return mCode;
	}

	public Datum getDatum() {
		return mDatum;
	}

	public String getMessage() {
		return mMessage;
	}

	public void setCode(final int code) {
		mCode = code;
	}

	public void setDatum(final Datum datum) {
		mDatum = datum;
	}

	public void setMessage(final String message) {
		mMessage = message;
	}
}
