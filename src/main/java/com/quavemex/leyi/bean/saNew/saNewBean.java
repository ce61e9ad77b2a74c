/*
 * Top-level Gson target for the response whose "data" holds the saNew Datum with its department,
 * doctor and hospital lists, alongside an integer code and a message.
 */
package com.quavemex.leyi.bean.saNew;

import com.google.gson.annotations.SerializedName;

public class saNewBean {

	private static final String	FIELD_CODE		= "code";
	private static final String	FIELD_DATA		= "data";
	private static final String	FIELD_MESSAGE	= "message";
	/**
	 * Left at 0 when "code" is missing, because an int cannot be null.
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
