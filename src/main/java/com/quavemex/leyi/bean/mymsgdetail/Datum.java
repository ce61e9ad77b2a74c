/*
 * Holds the body of one message detail reply as Gson maps it: a title, a time string, the main
 * content and a list of Item entries, each a titled block of text. MyMsgDetailBean carries one of
 * these as its data member.
 */
package com.quavemex.leyi.bean.mymsgdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {
	private static final String FIELD_CONTENT = "content";
	private static final String FIELD_ITEMS = "items";
	private static final String FIELD_TIME_STR = "timeStr";
	private static final String FIELD_TITLE = "title";

	@SerializedName(FIELD_CONTENT)
	private String mContent;

	/**
	 * Stays null when the reply has no items key.
	 */
	@SerializedName(FIELD_ITEMS)
	private List<Item> mItems;

	@SerializedName(FIELD_TIME_STR)
	private String mTimeStr;

	@SerializedName(FIELD_TITLE)
	private String mTitle;

	public String getContent() {
		return mContent;
	}

	public List<Item> getItems() {
		return mItems;
	}

	public String getTimeStr() {
		return mTimeStr;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setContent(String mContent) {
		this.mContent = mContent;
	}

	public void setItems(List<Item> mItems) {
		this.mItems = mItems;
	}

	public void setTimeStr(String mTimeStr) {
		this.mTimeStr = mTimeStr;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

}
