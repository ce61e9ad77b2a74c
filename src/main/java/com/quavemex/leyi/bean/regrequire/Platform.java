/*
 * Carries the "platform" object of a Require as four plain strings read from the "desc", "logo",
 * "name" and "tel" keys. Gson binds them by @SerializedName rather than by field name, so a Java
 * field may be renamed freely, but changing a FIELD_ constant changes which JSON key is read.
 */
package com.quavemex.leyi.bean.regrequire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Platform implements Serializable {
	private static final long	serialVersionUID	= 4520432374136836507L;
	private static final String	FIELD_DESC			= "desc";
	private static final String	FIELD_LOGO			= "logo";
	private static final String	FIELD_NAME			= "name";
	private static final String	FIELD_TEL			= "tel";
	@SerializedName(FIELD_DESC)
	private String				mDesc;
	@SerializedName(FIELD_LOGO)
	private String				mLogo;
	@SerializedName(FIELD_NAME)
	private String				mName;
	@SerializedName(FIELD_TEL)
	private String				mTel;

	public String getDesc() {
		return mDesc;
	}

	public String getLogo() {
		return mLogo;
	}

	public String getName() {
		return mName;
	}

	public String getTel() {
		return mTel;
	}

	public void setDesc(final String desc) {
		mDesc = desc;
	}

	public void setLogo(final String logo) {
		mLogo = logo;
	}

	public void setName(final String name) {
		mName = name;
	}

	public void setTel(final String tel) {
		mTel = tel;
	}
}
