/*
 * Base for patient search screens. The location button clears upid, reloads patients and opens
 * SelectNeedRefreshActivity. A result returned for request 1000 with data sets upid from the upid
 * extra and reloads the list.
 */
package com.quavemex.leyi;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.quavemex.leyi.activity.SelectNeedRefreshActivity;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.Constants;

import java.util.List;

public abstract class BaseSeachMenuActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Cleared on each refresh click and replaced by the upid extra returned for request 1000.
	 */
	protected String upid = "";

	@OnClick(R.id.imgbtn_location)
	void clickrefresh() {
		upid = "";
		loadPatients(true);
		startActivityForResult(new Intent(this, SelectNeedRefreshActivity.class), 1000);

	}

	protected String searchName = "";
	protected String searchPhone = "";
	protected String searchCondition = "";

	protected List<Patient> patientList;

	/**
	 * Both the click path and the result path call this with true.
	 */
	public abstract void loadPatients(boolean showLoading);

	@Override
	public void initViews() {
		// Subclasses that override initViews keep this hid reset only by calling super.
		Constants.setHid(getBaseContext(), "");

		if (!isPlatform) {

		}
		if (isPlatform) {

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// resultCode is not read; any non-null data for request 1000 triggers a reload, and a
		// result without data is ignored.
		if (data != null) {
			if (requestCode == 1000) {
				// If the extra is missing, upid becomes null.
				upid = data.getStringExtra("upid");
				loadPatients(true);
			}

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

}
