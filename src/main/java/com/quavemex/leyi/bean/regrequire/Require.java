/*
 * Groups what the "require" object of a RegRequireBean returns: an error message string, the list
 * of Field entries and one Platform. Every type it refers to is Serializable, which Java
 * serialization of a Require needs.
 */
package com.quavemex.leyi.bean.regrequire;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Require implements Serializable {
	private static final long	serialVersionUID		= 5558026586906464294L;
	private static final String	FIELD_ERROR_MESSAGE		= "errorMessage";
	private static final String	FIELD_FIELDS			= "fields";
	private static final String	FIELD_PLATFORM			= "platform";
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String				mErrorMessage;
	/**
	 * Null when "fields" is absent; otherwise Gson builds one Field per JSON array entry, in array
	 * order.
	 */
	@SerializedName(FIELD_FIELDS)
	private List<Field>			mFields;
	@SerializedName(FIELD_PLATFORM)
	private Platform			mPlatform;

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public List<Field> getFields() {
		return mFields;
	}

	public Platform getPlatform() {
		return mPlatform;
	}

	public void setErrorMessage(final String errorMessage) {
		mErrorMessage = errorMessage;
	}

	public void setFields(final List<Field> fields) {
		mFields = fields;
	}

	public void setPlatform(final Platform platform) {
		mPlatform = platform;
	}
}
