/*
 * Click handler on the hotline text that asks for confirmation in a dialog before the number in
 * text is dialled.
 */
package com.quavemex.leyi.activity;

import android.view.View;

class AddHospitalInfo$2 implements View.OnClickListener {
	final AddHospitalInfo activity;
	final String text;

	AddHospitalInfo$2(AddHospitalInfo activity, String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(View view) {
		this.activity.showSweetAlert("提示", "拨打:" + this.text, "确认", "取消", new AddHospitalInfo$2$1(this));
	}
}
