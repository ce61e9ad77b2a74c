/*
 * Holds one message record that Gson fills from JSON and xUtils DbUtils stores as a table row, so
 * the same object goes from a network reply into the local message table that MyMsgBean reads and
 * writes. Equality and hashing both rest on the string id alone, so two records with the same id
 * count as one in sets and maps whatever their other fields hold. Being Serializable lets a whole
 * record be passed between components.
 */
package com.quavemex.leyi.bean.mymsg;

import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Id;

import java.io.Serializable;

public class Datum implements Serializable {

	private static final String FIELD_CONTENT = "content";

	private static final String FIELD_ID = "id";

	private static final String FIELD_READ = "read";

	private static final String FIELD_TIME = "timestring";

	private static final String FIELD_TIMESTAMP = "timestamp";

	private static final String FIELD_TITLE = "title";

	private static final String FIELD_TIME_STR = "timeStr";

	private static final String FIELD_TYPE = "type";

	private static final long serialVersionUID = -1009259405498465860L;

	/**
	 * Row key used by xUtils when a record is deleted or updated; equals and hashCode ignore it.
	 */
	@Id
	private int _id;

	@SerializedName(FIELD_ID)
	private String id;

	/**
	 * The JSON key timeStr fills this field, while the key timestring fills time below, so go by
	 * the key constant rather than the field name when mapping new data.
	 */
	@SerializedName(FIELD_TIME_STR)
	private String timestring;

	@SerializedName(FIELD_TITLE)
	private String title;

	@SerializedName(FIELD_CONTENT)
	private String content;

	/**
	 * Also the column that MyMsgBean.getDataFromDB sorts on, highest first.
	 */
	@SerializedName(FIELD_TIMESTAMP)
	private int timestamp;

	@SerializedName(FIELD_TIME)
	private String time;

	@SerializedName(FIELD_TYPE)
	private String type;

	/**
	 * A value of 0 marks the message unread; MyMsgBean.getNotReadNum counts the records whose
	 * value is 0.
	 */
	@SerializedName(FIELD_READ)
	private int read;

	@Override
	public boolean equals(Object o) {
		// Only another Datum can be equal, and the match is on id, so a record parsed from a reply
		// and one loaded from the database with the same id compare equal.
		if (o instanceof Datum) {
			return ((Datum) o).getId().equals(this.id);
		}
		return false;
	}

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public int getRead() {
		return read;
	}

	public String getTime() {
		return time;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public String getTimestring() {
		return timestring;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public int get_id() {
		return _id;
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setRead(int read) {
		this.read = read;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}

	public void setTimestring(String timestring) {
		this.timestring = timestring;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void set_id(int _id) {
		this._id = _id;
	}
}
