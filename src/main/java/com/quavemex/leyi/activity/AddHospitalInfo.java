/*
 * Collects the extra details a hospital needs before a patient can be bound to it. On open it
 * sends the check request with only the patient's upid. When the shared callback gets code 2 it
 * calls showRequire, which shows the hospital's logo, name and hotline and builds one row per
 * required field. Each row writes straight into its Field object, so the fields in
 * hospCheckRequire hold the form's state. Tapping complete makes submitRequire send every field's
 * name and value as JSON, and code 1 returns to the patient screen.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.hospcheckrequire.Field;
import com.quavemex.leyi.bean.hospcheckrequire.HospCheckRequireBean;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;
import com.lidroid.xutils.BitmapUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/** 如果有需要输入的信息 则提示输入的界面 **/
public class AddHospitalInfo extends BaseActivity {

	@InjectView(R.id.linear_container)
	LinearLayout linearContainer;

	@InjectView(R.id.iv_hosp_img)
	ImageView ivHospImg;
	@InjectView(R.id.tv_hosp_name)
	TextView tvHospName;
	@InjectView(R.id.tv_hosp_level)
	TextView tvHospLevel;
	@InjectView(R.id.te_notice)
	TextView tvNotice;

	/**
	 * Both come from the intent extras; patient supplies the upid for every request and receives
	 * the new hospital on success.
	 */
	Patient patient;
	Hospital hospital;

	/**
	 * Last bean given to showRequire; its Field objects are the ones the rows edit and
	 * submitRequire reads.
	 */
	private HospCheckRequireBean hospCheckRequire;

	/**
	 * One callback serves both the initial check and the submit, so either response can rebuild
	 * the form or finish the binding.
	 */
	private DataCallBack callback = new AddHospitalInfo$1(this);


	private void addField(LinearLayout container, Field field) {
		// A field with a null or empty option list becomes a free-text row; any option makes it a
		// pick list.
		if (field.getOptions() != null && field.getOptions().size() > 0) {
			addSelectField(container, field);
		} else {
			addInputField(container, field);
		}
	}

	void showRequire(HospCheckRequireBean result) {
		// Old rows are dropped first, so a second code-2 response, such as one after a rejected
		// submit, replaces the form instead of appending to it.
		linearContainer.removeAllViews();
		this.hospCheckRequire = result;
		if (hospCheckRequire != null) {
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			if (hospCheckRequire.getRequire() != null)
				bitmapUtils.display(ivHospImg, hospCheckRequire.getRequire().getPlatform().getLogo());
			tvHospName.setText(hospCheckRequire.getRequire().getPlatform().getName());
			final String text = hospCheckRequire.getRequire().getPlatform().getTel();
			tvHospLevel.setText("咨询热线:"+text);
			tvHospLevel.setOnClickListener(new AddHospitalInfo$2(this, text));
			if (hospCheckRequire != null && hospCheckRequire.getRequire().getFields() != null && hospCheckRequire.getRequire().getFields().size() > 0) {
				for (Field field : hospCheckRequire.getRequire().getFields()) {
					addField(linearContainer, field);
				}
			}
		}
	}

	private void addSelectField(LinearLayout container, final Field field) {
		View view = LayoutInflater.from(this).inflate(R.layout.add_select_layout, null);
		TextView tvname = ButterKnife.findById(view, R.id.tv_name);
		final TextView titleView = ButterKnife.findById(view, R.id.tv_select);
		tvname.setText(field.getTitle());
		// The placeholder stays until an option is picked; until then this row leaves the field's
		// value untouched.
		titleView.setText("请选择");
		titleView.setOnClickListener(new AddHospitalInfo$3(this, field, titleView));
		container.addView(view);
	}

	private boolean submitRequire(HospCheckRequireBean hospCheckRequireBean) {
		// Returns false with no toast when there is no bean, no requirement or no field list.
		if (hospCheckRequireBean == null || hospCheckRequireBean.getRequire() == null)
			return false;
		if (hospCheckRequireBean.getRequire().getFields() == null || hospCheckRequireBean.getRequire().getFields().size() == 0) {
			return false;
		}
		// Example: with fields named a and b, both filled, the body is a JSON object with keys a
		// and b; if b is empty the loop stops there, a toast asks for complete input and no
		// request goes out.
		int size = hospCheckRequireBean.getRequire().getFields().size();
		boolean flag = true;
		JSONObject jsonObject = new JSONObject();
		for (int i = 0; i < size; i++) {
			Field field = hospCheckRequireBean.getRequire().getFields().get(i);
			if (Utils.isEmpty(field.getValue())){
				flag = false;
				break;
			}
			try {
				jsonObject.put(field.getName(), field.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (flag) {
			String txt = jsonObject.toString();
			// the payload may hold password values, so only its size is logged
			L.log("gons txt === "+size);
			try {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				params.add(new BasicNameValuePair("upid", patient.getUpid()));
				// Same call as the initial check, now with the JSON text as the body; the answer
				// goes to the shared callback.
				NetCon.checkRequire(this,params,txt,callback,null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				showToast("异常");
			}
		} else {
			showToast("请将信息填写完整");
		}
		return flag;
	}

	private void addInputField(LinearLayout container, Field field) {
		boolean encrypt = false;
		View view = LayoutInflater.from(this).inflate(R.layout.add_input_layout, null);
		TextView tvname = ButterKnife.findById(view, R.id.tv_name);
		ClearEditText inputEt = ButterKnife.findById(view, R.id.et_input);
		tvname.setText(field.getTitle());
		inputEt.setHint("请输入");
		// Types other than password and text keep the layout's input type and get no prefill, and
		// their edits are stored as typed.
		if(field.getType().equals("password")) {
			inputEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
			// The value is set before the watcher is added, so the prefill is not passed through
			// Utils.encryptPassword a second time.
			inputEt.setText(field.getValue());
			encrypt = true;
		} else if(field.getType().equals("text")) {
			inputEt.setInputType(EditorInfo.TYPE_CLASS_TEXT);
			inputEt.setText(field.getValue());
			encrypt = false;
		}
		// encrypt decides whether each edit is stored through Utils.encryptPassword or as typed.
		inputEt.addTextChangedListener(new AddHospitalInfo$4(this, encrypt, field));
		container.addView(view);
	}

	/** 请求医院信息 **/
	private void requestHospCheck() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("upid", patient.getUpid()));
		L.log("upId", "-------->"+patient.getUpid());
		try {
			// Sent with an empty body, unlike submitRequire, which sends the filled fields through
			// this same call.
			NetCon.checkRequire(this, params, "", callback, null);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_hosp_info;
	}

	@Override
	public void handleIntent(Intent intent) {
		// requestHospCheck and submitRequire read patient's upid, so the "patient" extra has to
		// be present.
		patient = (Patient) intent.getSerializableExtra("patient");
		hospital = (Hospital) intent.getSerializableExtra("hospital");
	}

	@Override
	public void initViews() {
		// The form stays empty until this request's callback answers with code 2.
		requestHospCheck();
	}

	public static void start(Activity activity, Patient patient, Hospital hospital) {
		Intent intent = new Intent(activity, AddHospitalInfo.class);
		intent.putExtra("patient", patient);
		intent.putExtra("hospital", hospital);
		activity.startActivity(intent);
	}

	@OnClick(R.id.tv_complete_message)
	void clickCompleteMessage() {
		// Before any code-2 response hospCheckRequire is null, so submitRequire returns false and
		// nothing is sent.
		submitRequire(hospCheckRequire);
	}

	@OnClick(R.id.back)
	void clickBack() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated view fields and both click handlers through the generated injector.
		ButterKnife.inject(this);
	}
}
