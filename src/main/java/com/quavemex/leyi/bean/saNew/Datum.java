/*
 * Holds the "data" object of a saNewBean as three lists: Department, Doctor and Hospital. Unlike
 * the other types in this package, it does not implement Serializable.
 */
package com.quavemex.leyi.bean.saNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

	private static final String		FIELD_DEPARTMENT	= "department";
	private static final String		FIELD_DOCTORS		= "doctors";
	private static final String		FIELD_HOSPITAL		= "hospital";
	/**
	 * The keys "department" and "hospital" are singular though each field is a list, so Gson
	 * expects a JSON array under each; an absent key leaves its list null.
	 */
	@SerializedName(FIELD_DEPARTMENT)
	private List<Department>	mDepartments;

	@SerializedName(FIELD_DOCTORS)
	private List<Doctor>		mDoctors;

	@SerializedName(FIELD_HOSPITAL)
	private List<Hospital>	mHospitals;

	public List<Department> getDepartments() {
		return mDepartments;
	}

	public List<Doctor> getDoctors() {
		return mDoctors;
	}

	public List<Hospital> getHospitals() {
		return mHospitals;
	}

	public void setDepartments(final List<Department> departments) {
		mDepartments = departments;
	}

	public void setDoctors(final List<Doctor> doctors) {
		mDoctors = doctors;
	}

	public void setHospitals(final List<Hospital> hospitals) {
		mHospitals = hospitals;
	}

}
