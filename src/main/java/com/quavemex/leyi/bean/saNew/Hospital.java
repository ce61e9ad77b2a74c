/*
 * One element of the "hospital" array in a saNew Datum. Gson reads seven strings, one nested
 * Service from the "services" object and an integer siteStatus. Service is Serializable, which a
 * Hospital needs to be written by Java serialization.
 */
package com.quavemex.leyi.bean.saNew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hospital implements Serializable {
	private static final long	serialVersionUID		= -5149433304285556718L;
	private static final String	FIELD_ADDRESS			= "address";
	private static final String	FIELD_DIST				= "dist";
	private static final String	FIELD_HID				= "hid";
	private static final String	FIELD_IMAGE				= "image";
	private static final String	FIELD_LEVEL				= "level";
	private static final String	FIELD_NAME				= "name";
	private static final String	FIELD_PID				= "pid";
	private static final String	FIELD_SERVICES			= "services";
	private static final String	FIELD_SITE_STATUS		= "siteStatus";
	@SerializedName(FIELD_ADDRESS)
	private String				mAddress;
	/**
	 * Stored as a string. Gson's string adapter also accepts a JSON number under this key and
	 * keeps its text, so 1.5 becomes "1.5".
	 */
	@SerializedName(FIELD_DIST)
	private String				mDist;
	@SerializedName(FIELD_HID)
	private String				mHid;
	@SerializedName(FIELD_IMAGE)
	private String				mImage;
	@SerializedName(FIELD_LEVEL)
	private String				mLevel;
	@SerializedName(FIELD_NAME)
	private String				mName;
	@SerializedName(FIELD_PID)
	private String				mPid;
	/**
	 * The key is plural ("services") but maps to a single Service, so Gson expects a JSON object
	 * here, not an array. An absent key leaves this null.
	 */
	@SerializedName(FIELD_SERVICES)
	private Service				mService;
	/**
	 * A primitive int, so an absent "siteStatus" reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	@SerializedName(FIELD_SITE_STATUS)
	private int					mSiteStatus;

	public String getAddress() {
		return mAddress;
	}

	public String getDist() {
		return mDist;
	}

	public String getHid() {
		return mHid;
	}

	public String getImage() {
		return mImage;
	}

	public String getLevel() {
		return mLevel;
	}

	public String getName() {
		return mName;
	}

	public String getPid() {
		return mPid;
	}

	public Service getService() {
		return mService;
	}

	public int getSiteStatus() {
		return mSiteStatus;
	}

	public void setAddress(final String address) {
		mAddress = address;
	}

	public void setDist(final String dist) {
		mDist = dist;
	}

	public void setHid(final String hid) {
		mHid = hid;
	}

	public void setImage(final String image) {
		mImage = image;
	}

	public void setLevel(final String level) {
		mLevel = level;
	}

	public void setName(final String name) {
		mName = name;
	}

	public void setPid(final String pid) {
		mPid = pid;
	}

	public void setService(final Service service) {
		mService = service;
	}

	public void setSiteStatus(final int siteStatus) {
		mSiteStatus = siteStatus;
	}
}
