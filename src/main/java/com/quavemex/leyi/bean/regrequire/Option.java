/*
 * One selectable choice inside a Field's "options" list, read by Gson from its "title" and "value"
 * keys. It is Serializable so that a Field holding these options can be serialized as a whole.
 */
package com.quavemex.leyi.bean.regrequire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Option implements Serializable {
	private static final long	serialVersionUID	= -8690352589461710307L;
	private static final String	FIELD_TITLE			= "title";
	private static final String	FIELD_VALUE			= "value";
	@SerializedName(FIELD_TITLE)
	private String				mTitle;
	@SerializedName(FIELD_VALUE)
	private String				mValue;

	public String getTitle() {
		return mTitle;
	}

	public String getValue() {
		return mValue;
	}

	public void setTitle(final String title) {
		mTitle = title;
	}

	public void setValue(final String value) {
		mValue = value;
	}
}
