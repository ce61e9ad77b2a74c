/*
 * Top-level Gson target for a response that reports a code and a message and nests a Require under
 * the "require" key. From there Require leads to its Platform and to the Field list, and each
 * Field to its Options.
 */
package com.quavemex.leyi.bean.regrequire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegRequireBean implements Serializable {
	private static final long	serialVersionUID	= -3112756943004218522L;
	private static final String	FIELD_CODE			= "code";
	private static final String	FIELD_MESSAGE		= "message";
	private static final String	FIELD_REQUIRE		= "require";
	/**
	 * Gson leaves this at 0 when "code" is missing from the JSON.
	 */
	@SerializedName(FIELD_CODE)
	private int					mCode;
	@SerializedName(FIELD_MESSAGE)
	private String				mMessage;
	@SerializedName(FIELD_REQUIRE)
	private Require				mRequire;

	public int getCode() {
		return mCode;
	}

	public String getMessage() {
		return mMessage;
	}

	public Require getRequire() {
		return mRequire;
	}

	public void setCode(final int code) {
		mCode = code;
	}

	public void setMessage(final String message) {
		mMessage = message;
	}

	public void setRequire(final Require require) {
		mRequire = require;
	}
}
