/*
 * Represents one news entry in a paged news list reply, mapped by Gson from the JSON keys held in
 * the constants and kept in the data list of NewsListBean. Every field is a string, including the
 * dateline and the aid and pid values, so any number or date handling is left to the caller.
 * Getters and setters only move values; nothing here checks or formats them.
 */
package com.quavemex.leyi.bean.newslist;

import com.google.gson.annotations.SerializedName;

public class Datum {
	/**
	 * Each constant is the exact JSON key for the field annotated with it; renaming a field keeps
	 * the mapping, but changing a constant changes what Gson reads.
	 */
	private static final String FIELD_AID = "aid";

	private static final String FIELD_COVER_IMG = "coverImg";

	private static final String FIELD_DATELINE = "dateline";

	private static final String FIELD_DESC = "desc";

	private static final String FIELD_PID = "pid";

	private static final String FIELD_SUB_TITLE = "subTitle";

	private static final String FIELD_THUMB_IMG = "thumbImg";

	private static final String FIELD_TITLE = "title";

	private static final String FIELD_URL = "url";

	/**
	 * A key missing from the reply leaves the matching field null.
	 */
	@SerializedName(FIELD_AID)
	private String mAid;

	@SerializedName(FIELD_COVER_IMG)
	private String mCoverImg;

	@SerializedName(FIELD_DATELINE)
	private String mDateline;

	@SerializedName(FIELD_DESC)
	private String mDesc;

	@SerializedName(FIELD_PID)
	private String mPid;

	@SerializedName(FIELD_SUB_TITLE)
	private String mSubTitle;

	@SerializedName(FIELD_THUMB_IMG)
	private String mThumbImg;

	@SerializedName(FIELD_TITLE)
	private String mTitle;

	@SerializedName(FIELD_URL)
	private String mUrl;

	public String getAid() {
		return mAid;
	}

	public String getCoverImg() {
		return mCoverImg;
	}

	public String getDateline() {
		return mDateline;
	}

	public String getDesc() {
		return mDesc;
	}

	public String getPid() {
		return mPid;
	}

	public String getSubTitle() {
		return mSubTitle;
	}

	public String getThumbImg() {
		return mThumbImg;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setAid(String mAid) {
		this.mAid = mAid;
	}

	public void setCoverImg(String mCoverImg) {
		this.mCoverImg = mCoverImg;
	}

	public void setDateline(String mDateline) {
		this.mDateline = mDateline;
	}

	public void setDesc(String mDesc) {
		this.mDesc = mDesc;
	}

	public void setPid(String mPid) {
		this.mPid = mPid;
	}

	public void setSubTitle(String mSubTitle) {
		this.mSubTitle = mSubTitle;
	}

	public void setThumbImg(String mThumbImg) {
		this.mThumbImg = mThumbImg;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}

}
