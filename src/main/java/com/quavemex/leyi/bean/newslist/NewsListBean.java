/*
 * Top-level Gson target for one page of the news list: the status code and message, the Datum
 * entries of the page under data, a date string and the paging numbers current, size and total as
 * the server reports them. Nothing here computes or checks paging, so callers read the numbers as
 * given.
 */
package com.quavemex.leyi.bean.newslist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListBean {
	private static final String FIELD_CODE = "code";

	private static final String FIELD_CURRENT = "current";

	private static final String FIELD_DATA = "data";

	private static final String FIELD_DATE = "date";

	private static final String FIELD_MESSAGE = "message";

	private static final String FIELD_SIZE = "size";

	private static final String FIELD_TOTAL = "total";

	@SerializedName(FIELD_CODE)
	private int mCode;

	/**
	 * current, size and total arrive as ints from the reply and stay 0 when their keys are absent,
	 * so a total of 0 can also mean the key was missing.
	 */
	@SerializedName(FIELD_CURRENT)
	private int mCurrent;

	@SerializedName(FIELD_DATA)
	private List<Datum> mData;

	@SerializedName(FIELD_DATE)
	private String mDate;

	@SerializedName(FIELD_MESSAGE)
	private String mMessage;

	@SerializedName(FIELD_SIZE)
	private int mSize;

	@SerializedName(FIELD_TOTAL)
	private int mTotal;

	public int getCode() {
		return mCode;
	}

	public int getCurrent() {
		return mCurrent;
	}

	public List<Datum> getData() {
		return mData;
	}

	public String getDate() {
		return mDate;
	}

	public String getMessage() {
		return mMessage;
	}

	public int getSize() {
		return mSize;
	}

	public int getTotal() {
		return mTotal;
	}

	public void setCode(int mCode) {
		this.mCode = mCode;
	}

	public void setCurrent(int mCurrent) {
		this.mCurrent = mCurrent;
	}

	public void setData(List<Datum> mData) {
		this.mData = mData;
	}

	public void setDate(String mDate) {
		this.mDate = mDate;
	}

	public void setMessage(String mMessage) {
		this.mMessage = mMessage;
	}

	public void setSize(int mSize) {
		this.mSize = mSize;
	}

	public void setTotal(int mTotal) {
		this.mTotal = mTotal;
	}
}
