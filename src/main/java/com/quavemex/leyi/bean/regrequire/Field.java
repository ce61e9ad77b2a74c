/*
 * Describes one entry of the "fields" list in a Require: a name, title, type and value string,
 * plus an optional list of Option choices. Gson binds each field to its JSON key through the
 * FIELD_ constants.
 */
package com.quavemex.leyi.bean.regrequire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Field implements Serializable {
	/**
	 * Java deserialization rejects a stream whose serialVersionUID differs from the class, so keep
	 * this value while the layout stays compatible.
	 */
	private static final long	serialVersionUID	= 1573278702728921325L;
	private static final String	FIELD_NAME			= "name";
	private static final String	FIELD_OPTIONS		= "options";
	private static final String	FIELD_TITLE			= "title";
	private static final String	FIELD_TYPE			= "type";
	private static final String	FIELD_VALUE			= "value";
	@SerializedName(FIELD_NAME)
	private String				mName;
	/**
	 * Null when the JSON has no "options" key; its elements are Options, which are Serializable,
	 * so the whole Field can be serialized.
	 */
	@SerializedName(FIELD_OPTIONS)
	private List<Option>		mOptions;
	@SerializedName(FIELD_TITLE)
	private String				mTitle;
	@SerializedName(FIELD_TYPE)
	private String				mType;
	@SerializedName(FIELD_VALUE)
	private String				mValue;

	public String getName() {
		return mName;
	}

	public List<Option> getOptions() {
		return mOptions;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getType() {
		return mType;
	}

	public String getValue() {
		return mValue;
	}

	public void setName(final String name) {
		mName = name;
	}

	public void setOptions(final List<Option> options) {
		mOptions = options;
	}

	public void setTitle(final String title) {
		mTitle = title;
	}

	public void setType(final String type) {
		mType = type;
	}

	public void setValue(final String value) {
		mValue = value;
	}
}
