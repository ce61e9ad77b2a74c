/*
 * One element of the "department" array in a saNew Datum, made of five strings read from "dhid",
 * "dmid", "hospital", "name" and "pid". Doctor also carries the dhid, dmid and pid keys, and
 * Hospital carries pid.
 */
package com.quavemex.leyi.bean.saNew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Department implements Serializable {
	/**
	 * Java deserialization throws InvalidClassException when this value differs from the one used
	 * when the object was written, so change it only on purpose.
	 */
	private static final long	serialVersionUID	= 8914705848675299665L;
	private static final String	FIELD_DHID			= "dhid";
	private static final String	FIELD_DMID			= "dmid";
	private static final String	FIELD_HOSPITAL		= "hospital";
	private static final String	FIELD_NAME			= "name";
	private static final String	FIELD_PID			= "pid";
	@SerializedName(FIELD_DHID)
	private String				mDhid;
	@SerializedName(FIELD_DMID)
	private String				mDmid;
	@SerializedName(FIELD_HOSPITAL)
	private String				mHospital;
	@SerializedName(FIELD_NAME)
	private String				mName;
	@SerializedName(FIELD_PID)
	private String				mPid;

	public String getDhid() {
		return mDhid;
	}

	public String getDmid() {
		return mDmid;
	}

	public String getHospital() {
		return mHospital;
	}

	public String getName() {
		return mName;
	}

	public String getPid() {
		return mPid;
	}

	public void setDhid(final String dhid) {
		mDhid = dhid;
	}

	public void setDmid(final String dmid) {
		mDmid = dmid;
	}

	public void setHospital(final String hospital) {
		mHospital = hospital;
	}

	public void setName(final String name) {
		mName = name;
	}

	public void setPid(final String pid) {
		mPid = pid;
	}
}
