/*
 * Handles the responses of the hospital requirement check, which AddHospitalInfo sends both when
 * it opens and when the form is submitted. A request start shows a loading dialog, and a failure
 * hides it and shows a toast. On success the JSON code picks the path: 1 means the binding
 * succeeded and the activity returns to PatientDetail with the hospital appended to the patient,
 * and 2 means more input is needed and the form is rebuilt from the parsed bean.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.quavemex.leyi.bean.hospcheckrequire.HospCheckRequireBean;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.JSONUtils;

import java.util.ArrayList;

class AddHospitalInfo$1 implements DataCallBack {
	final AddHospitalInfo activity;

	AddHospitalInfo$1(AddHospitalInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object object, String result) {
		activity.dismissLoading();
		// A response without a code reads as 0 and falls to the default branch, which only hides
		// the loading dialog.
		int code = JSONUtils.getIntFromJson(result, "code", 0);
		switch (code) {
		case 1:
			activity.showToast("绑定成功");
			Intent intent = new Intent(activity, PatientDetail.class);
			// 回到打开绑定的就诊人页(onNewIntent),而不是在选择医院页之上再开一个
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The hospital is added locally, so the patient handed to PatientDetail already
			// includes the new binding. A patient sent without a hospital list gets one.
			if (activity.patient.getHospitals() == null)
				activity.patient.setHospitals(new ArrayList<Hospital>());
			activity.patient.getHospitals().add(activity.hospital);
			intent.putExtra("patient", activity.patient);
			activity.startActivity(intent);
			activity.finish();
			break;
		case 2:// 需要输入
			HospCheckRequireBean hospCheckRequireBean = GsonUtil.fromJson(result, HospCheckRequireBean.class);
			String notice = hospCheckRequireBean.getRequire().getErrorMessage();
			if (!TextUtils.isEmpty(notice)) {
				activity.tvNotice.setText(notice);
			} else {
				activity.tvNotice.setText("");
			}
			activity.showRequire(hospCheckRequireBean);
			break;
		default:
			activity.dismissLoading();
			break;
		}
	}

	@Override
	public void onRequestStart() {
		activity.showLoading("加载中");
	}

	@Override
	public void onFailure() {
		activity.dismissLoading();
		activity.showToast("添加失败");
	}
}
