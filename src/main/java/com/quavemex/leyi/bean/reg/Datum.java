/*
 * Holds the three string values that Gson reads from the "data" object of a RegBean response. Each
 * private field is bound to its JSON key by @SerializedName, and a key absent from the JSON leaves
 * its field null.
 */
package com.quavemex.leyi.bean.reg;

import com.google.gson.annotations.SerializedName;

/**
 * 预约挂号 提交返回的基本数据
 */
public class Datum {

	private static final String	FIELD_TOKEN	= "token";
	private static final String	FIELD_UID	= "uid";
	private static final String	FIELD_UPID	= "upid";
	@SerializedName(FIELD_TOKEN)
	private String				mToken;
	@SerializedName(FIELD_UID)
	private String				mUid;
	@SerializedName(FIELD_UPID)
	private String				mUpid;

	public String getToken() {
		return mToken;
	}

	public String getUid() {
		return mUid;
	}

	public String getUpid() {
		return mUpid;
	}

	public void setToken(final String token) {
		mToken = token;
	}

	public void setUid(final String uid) {
		mUid = uid;
	}

	public void setUpid(final String upid) {
		mUpid = upid;
	}
}
