/*
 * Confirm action of the hotline dialog: dials the number held by the enclosing click handler,
 * using its activity as the context.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.tools.Utils;

class AddHospitalInfo$2$1 implements BaseActivity.OnAlertSureClickListener {
	final AddHospitalInfo$2 owner;

	AddHospitalInfo$2$1(AddHospitalInfo$2 listener) {
		this.owner = listener;
	}

	@Override
	public void onSure() {
		Utils.callPhone(this.owner.activity, this.owner.text);
	}
}
