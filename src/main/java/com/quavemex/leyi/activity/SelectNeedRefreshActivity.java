/*
 * Lets the user pick a hospital linked to one of their patients and returns it to the caller.
 * initViews builds the footer and requests the patient list; the callback turns the response into
 * patient-name header rows, each followed by that patient's hospitals, and tapping a hospital ends
 * with result 1000. handleIntent must run before initViews, because initFooter reads the stored
 * intent and needs listView injected.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.MyHospitalAdapter;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectNeedRefreshActivity extends BaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_need_refresh;
	}

	@Override
	public void handleIntent(Intent intent) {
		this.intent = intent;
	}

	@Override
	public void initViews() {
		inflater = LayoutInflater.from(this);
		patientNames = new HashMap<>();
		initFooter();
		requestPatientList();
	}

	private void initFooter() {
		footerView = (LinearLayout) inflater.inflate(R.layout.list_footer_hospital_login, listView, false);
		footerText = (TextView) footerView.findViewById(R.id.footer_content_tv);
		titleText = (TextView) findViewById(R.id.title_content_tv);
		titleText.setText(R.string.select_hospital);
		// The footer is added before showPatients calls setAdapter; on older Android versions
		// adding a footer after setAdapter throws.
		listView.addFooterView(footerView);
		if (intent != null) {
			String selectNeedRefresh = intent.getStringExtra("mSelectNeedRefresh");
			if (TextUtils.isEmpty(selectNeedRefresh)) {
				footerView.setVisibility(View.GONE);
			} else {
				footerView.setVisibility(View.VISIBLE);
			}
			footerText.setText(selectNeedRefresh);
		}
	}

	@OnClick({ R.id.topbar_back })
	void clickBack() {
		finish();
	}

	@OnClick(R.id.tv_addHospital)
	void clickAddHospital() {
		SelectHospitalPatient.start(this, defaultPatient, 1);
	}

	@InjectView(R.id.list_hospital)
	PinnedSectionListView listView;
	Map<String, String> patientNames;
	MyHospitalAdapter adapter;
	List<Hospital> hospitals;
	// 添加医院时交给SelectHospitalPatient的就诊人：默认就诊人；没有就诊人时为空，下一步提示"请选择就诊人"
	private Patient defaultPatient = new Patient();
	private TextView footerText;
	private TextView titleText;
	private Intent intent;
	private LinearLayout footerView;
	private LayoutInflater inflater;
	private DataCallBack<PatientListBean> callback = new DataCallBack<PatientListBean>() {

		@Override
		public void onRequestStart() {
			showLoading("加载中");
		}

		@Override
		public void onSuccess(PatientListBean responseBean, String rawJsonResponse) {
			dismissLoading();
			showPatients(responseBean);
		}

		@Override
		public void onFailure() {
			dismissLoading();
		}
	};

	private void showPatients(PatientListBean responseBean) {
		// If any level of the response is null, the previous list and defaultPatient stay as they
		// were.
		if (responseBean == null || responseBean.getDatum() == null || responseBean.getDatum().getPatients() == null)
			return;
		hospitals = new ArrayList<>();
		// Reset on each load; if no patient has default 1 this stays a blank Patient, and if
		// several do, the last one wins.
		defaultPatient = new Patient();
		for (Patient p : responseBean.getDatum().getPatients()) {
			if (p.getDefault() == 1)
				defaultPatient = p;
			Hospital header = new Hospital();
			header.setPatientName(p.getName());
			String upid = p.getUpid();
			// Entries are never removed, so names from earlier loads stay; a repeated upid keeps
			// the later name.
			patientNames.put(upid, p.getName());
			// Patients without hospitals get no header and no rows: patient A with two hospitals
			// and patient B with none gives [A header, hospital, hospital].
			if (p.getHospitals() != null && p.getHospitals().size() > 0) {
				hospitals.add(header);
			}
			if (p.getHospitals() == null)
				continue;
			for (Hospital item : p.getHospitals()) {
				item.setUpid(upid);
				hospitals.add(item);
			}
		}
		adapter = new MyHospitalAdapter(this, hospitals);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This position is the footer, which sits after every list item.
				if (position == hospitals.size()) {
					return;
				}
				int type = adapter.getItemViewType(position);
				// 类型0为医院条目
				if (type == 0) {
					Hospital hos = adapter.getHospital(position);

					// The hid goes through Constants rather than the result intent, which carries
					// only upid, patient name and hospital name.
					Constants.setHid(getApplicationContext(), hos.getHid());
					Intent intent = new Intent();
					intent.putExtra("upid", hos.getUpid());
					intent.putExtra("patientName", patientNames.get(hos.getUpid()));
					intent.putExtra("hospitalName", hos.getName());
					setResult(1000, intent);
					finish();
				}
			}
		});
	}

	private boolean needRefresh = false;// 是否需要刷新

	@Override
	public void onPause() {
		super.onPause();
		// Set on every pause, so the first resume after initViews does not repeat its request, but
		// returning from any other screen, such as SelectHospitalPatient, reloads the list.
		needRefresh = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			requestPatientList();
			needRefresh = false;
		}
	}

	private void requestPatientList() {
		NetCon.getPatientList(this, callback, PatientListBean.class);
	}

}
