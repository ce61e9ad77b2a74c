package com.quavemex.leyi.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to calls that only report success or failure: code 1 means done, message explains
 * anything else.
 */
public class MsgBean {

	private static final String	FIELD_CODE		= "code";
	private static final String	FIELD_MESSAGE	= "message";

	@SerializedName(FIELD_CODE)
	private int					mCode;
	@SerializedName(FIELD_MESSAGE)
	private String				mMessage;

	public int getCode() {
		return mCode;
	}
}
