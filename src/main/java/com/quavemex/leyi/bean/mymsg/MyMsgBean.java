/*
 * Wraps a message-list reply, a code, a message and a list of mymsg Datum records parsed by Gson,
 * and offers static helpers that keep those records in the local msg.db database through xUtils
 * DbUtils. Each helper opens the database by name with DbUtils.create, makes one call and prints
 * any DbException instead of passing it on, so callers get no signal that a read or write failed.
 */
package com.quavemex.leyi.bean.mymsg;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.tools.L;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class MyMsgBean {

	/**
	 * 数据库名称
	 */
	private static final String DB_NAME = "msg.db";

	private static final String FIELD_CODE = "code";

	private static final String FIELD_DATA = "data";

	private static final String FIELD_MESSAGE = "message";

	/**
	 * 从数据库删除数据
	 */
	public static void delFromDB(Context mContext, Datum bean) {
		DbUtils db = DbUtils.create(mContext, DB_NAME);
		try {
			db.delete(bean);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按时间戳倒序读取所有消息，出错时返回空列表
	 */
	public static List<Datum> getDataFromDB(Context mContext) {
		List<Datum> mDatas = null;
		DbUtils db = DbUtils.create(mContext, DB_NAME);
		try {

			// Passing true to orderBy sorts descending, so the record with the highest timestamp
			// comes first.
			mDatas = db.findAll(Selector.from(Datum.class).orderBy("timestamp",
					true));
		} catch (DbException e) {
			e.printStackTrace();
			// On a database error the caller gets an empty list rather than null.
			mDatas = new ArrayList<Datum>();
		}
		return mDatas;
	}

	public static int getNotReadNum(Context mContext) {
		List<Datum> datum = getDataFromDB(mContext);
		// A null result from findAll is treated as no messages.
		if (datum == null) {
			datum = new ArrayList<Datum>();
		}
		int record = 0;
		// Counts the records whose read value is 0; for three records read 0, 1 and 0 the result
		// is 2.
		for (Datum data : datum) {
			if (data.getRead() == 0) {
				record++;
			}
		}
		return record;
	}

	@SerializedName(FIELD_CODE)
	private int mCode;

	@SerializedName(FIELD_DATA)
	private List<Datum> mData;

	@SerializedName(FIELD_MESSAGE)
	private String mMessage;

	/**
	 * 保存到数据库
	 */
	public static void saveToDB(Context mContext, Datum data) {
		L.log("devlog", "保存数据到数据库");
		DbUtils db = DbUtils.create(mContext, DB_NAME);
		try {
			// saveOrUpdate inserts a new row or replaces the one with the same _id, whereas updDB
			// only updates an existing row.
			db.saveOrUpdate(data);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新数据库
	 */
	public static void updDB(Context mContext, Datum data) {
		DbUtils db = DbUtils.create(mContext, DB_NAME);
		try {
			db.update(data);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public int getCode() {
		return mCode;
	}

	public List<Datum> getData() {
		return mData;
	}

	public String getMessage() {
		return mMessage;
	}

	public void setCode(int mCode) {
		this.mCode = mCode;
	}

	public void setData(List<Datum> mData) {
		this.mData = mData;
	}

	public void setMessage(String mMessage) {
		this.mMessage = mMessage;
	}

}
