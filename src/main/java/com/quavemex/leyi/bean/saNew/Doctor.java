/*
 * One element of the "doctors" array in a saNew Datum. Gson reads nine strings: the doctor's name,
 * title and image, the department and hospital text, and the did, dhid, dmid and pid keys.
 * Department shares dhid, dmid and pid, and Hospital shares pid, but nothing in these classes
 * links the objects through those values.
 */
package com.quavemex.leyi.bean.saNew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Doctor implements Serializable {
	/**
	 * Must stay the same for a previously serialized Doctor to be read back; a different value
	 * makes Java deserialization throw InvalidClassException.
	 */
	private static final long	serialVersionUID	= 3224575259764044853L;
	private static final String	FIELD_DEPARTMENT	= "department";
	private static final String	FIELD_DHID			= "dhid";
	private static final String	FIELD_DID			= "did";
	private static final String	FIELD_DMID			= "dmid";
	private static final String	FIELD_HOSPITAL		= "hospital";
	private static final String	FIELD_IMAGE			= "image";
	private static final String	FIELD_NAME			= "name";
	private static final String	FIELD_PID			= "pid";
	private static final String	FIELD_TITLE			= "title";
	/**
	 * Each FIELD_ constant names the JSON key for the field it annotates. Gson matches keys
	 * case-sensitively, so "department" does not pick up a "Department" key, and an unmatched key
	 * leaves the field null.
	 */
	@SerializedName(FIELD_DEPARTMENT)
	private String				mDepartment;
	@SerializedName(FIELD_DHID)
	private String				mDhid;
	@SerializedName(FIELD_DID)
	private String				mDid;
	@SerializedName(FIELD_DMID)
	private String				mDmid;
	@SerializedName(FIELD_HOSPITAL)
	private String				mHospital;
	/**
	 * Holds the raw string from "image"; nothing here checks or loads it.
	 */
	@SerializedName(FIELD_IMAGE)
	private String				mImage;
	@SerializedName(FIELD_NAME)
	private String				mName;
	@SerializedName(FIELD_PID)
	private String				mPid;
	@SerializedName(FIELD_TITLE)
	private String				mTitle;

	public String getDepartment() {
		return mDepartment;
	}

	public String getDhid() {
		return mDhid;
	}

	public String getDid() {
		return mDid;
	}

	public String getDmid() {
		return mDmid;
	}

	public String getHospital() {
		return mHospital;
	}

	public String getImage() {
		return mImage;
	}

	public String getName() {
		return mName;
	}

	public String getPid() {
		return mPid;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setDepartment(final String department) {
		mDepartment = department;
	}

	public void setDhid(final String dhid) {
		mDhid = dhid;
	}

	public void setDid(final String did) {
		mDid = did;
	}

	public void setDmid(final String dmid) {
		mDmid = dmid;
	}

	public void setHospital(final String hospital) {
		mHospital = hospital;
	}

	public void setImage(final String image) {
		mImage = image;
	}

	public void setName(final String name) {
		mName = name;
	}

	public void setPid(final String pid) {
		mPid = pid;
	}

	public void setTitle(final String title) {
		mTitle = title;
	}
}
