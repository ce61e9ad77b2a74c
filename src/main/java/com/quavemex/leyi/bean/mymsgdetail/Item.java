/*
 * One titled piece of text inside a message detail, filled by Gson from the title and txt keys of
 * an element of the items array.
 */
package com.quavemex.leyi.bean.mymsgdetail;

import com.google.gson.annotations.SerializedName;

public class Item {
	private static final String FIELD_TITLE = "title";
	private static final String FIELD_TXT = "txt";

	@SerializedName(FIELD_TITLE)
	private String mTitle;

	@SerializedName(FIELD_TXT)
	private String mTxt;

	public String getTitle() {
		return mTitle;
	}

	public String getTxt() {
		return mTxt;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public void setTxt(String mTxt) {
		this.mTxt = mTxt;
	}
}
