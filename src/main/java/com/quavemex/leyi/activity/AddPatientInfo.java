/*
 * Shows a form for adding or editing a patient (name, phone, ID number) and submits it through
 * NetCon. start packs phone, patient and type into the intent, handleIntent reads them back, and
 * initViews picks a phone-preset flow or a plain add flow, with an edit mode laid over either when
 * a patient is passed. A phone watcher decides whether a verification code row is shown, and
 * submitPatient validates the fields in a fixed order before sending. Add results arrive in this
 * activity's own onSuccess, while deletion and code sending use separate callbacks.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gghl.view.MyAlertDialog;
import com.gghl.view.wheelview.ScreenInfo;
import com.gghl.view.wheelview.WheelMain;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.patientadd.PatientAddBean;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ResendVcodeTimer;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddPatientInfo extends BaseActivity implements DataCallBack<PatientAddBean>{
	/**
	 * Static, so shared across instances; cleared in initViews and onDestroy, and when non-empty
	 * on resume it triggers clickComplete.
	 */
	public static String pendingInput;

	@InjectView(R.id.iv_titlebar_left) View btnBack;
	@InjectView(R.id.tv_titlebar_right) TextView mRight;
	@InjectView(R.id.tv_titlebar_title) TextView mTvMainTitle;
	@InjectView(R.id.tv_addpatientinfo_delete) TextView tvDetete;
	@InjectView(R.id.linear_addpatientinfo_delete) LinearLayout linearDelete;

	/**
	 * Phone sent with the add request: taken from the intent in preset mode, otherwise read from
	 * the phone field at submit time.
	 */
	private String phone;
	Patient patient;

	//姓名
	@InjectView(R.id.include_addpatientinfo_name) View nameview;
	// 手机
	@InjectView(R.id.include_addpatientinfo_phone) View phoneview;
	// 证件号码
	@InjectView(R.id.include_addpatientinfo_idcode) View idcodeview;
	@InjectView(R.id.addpatient_info_text_addpatientnotice) View tvAddPatientNotice;
	@InjectView(R.id.linearCheckCode) LinearLayout linearCheckCode;
	@InjectView(R.id.et_input_right_vcode) ClearEditText etRightVCode;
	@InjectView(R.id.tv_vcode_send) TextView tvSendVCode;
	@InjectView(R.id.tv_addpatient_left_time) TextView tvLeftCode;
	@InjectView(R.id.tv_addpatientinfo_complete) TextView tvComplete;
	@InjectView(R.id.tv_addpatientinfo_reset) TextView tvReset;
	/**
	 * Only 0, 1 and 2 map to an idtype string in submitPatient; 1 and 2 also require gender and
	 * birth date.
	 */
	private int idType = 0; // 证件类别
	/**
	 * 2 counts as unselected: submitPatient refuses an officer or passport ID while gender is
	 * still 2.
	 */
	private int gender = 2;
	/**
	 * True when the intent carried a non-empty phone; this switches the screen to the skip-or-fill
	 * flow and keeps phone from the intent.
	 */
	private boolean phonePreset;
	private ClearEditText etName;
	private ClearEditText etPhone;
	private ClearEditText etIdCode;
	private TextView tvPhone;
	String birthDate;
	private ImageView ivEditIcon;
	int sendCount;
	private int addType;
	private ResendVcodeTimer vcodeTimer;
	/**
	 * Set by the phone watcher; controls both the code row's visibility and whether submitPatient
	 * requires and sends a token.
	 */
	boolean needVCode;
	private View dateView;
	private MyAlertDialog dateDialog;

	WheelMain dateWheel;

	/* Opens this screen with the given phone, patient and type */
	public static void start(Activity activity, String phone, Patient patient, int type) {
		// The extra keys here must match the ones read in handleIntent.
		Intent intent = new Intent(activity, AddPatientInfo.class);
		intent.putExtra("patient", patient);
		intent.putExtra("phone", phone);
		intent.putExtra("type", type);
		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_addpatientinfo;
	}

	@Override
	public void handleIntent(Intent intent) {
		phone = intent.getStringExtra("phone");
		patient = (Patient) intent.getSerializableExtra("patient");
		addType = intent.getIntExtra("type", 0);
		if(!Utils.isEmpty(phone))
			phonePreset = true;
	}

	@Override
	public void onSuccess(PatientAddBean rs, String id) {
		dismissLoading();
		if(rs != null) {
			if(rs.getCode() ==1) {
				if(phonePreset) {
					Home.start(AddPatientInfo.this);
					finish();
				} else
					finish();
			}
		} else
			showToast("请求异常");
	}

	@Override
	public void initViews() {
		// Cleared on each layout so a value left by an earlier instance does not trigger
		// clickComplete from onResume.
		pendingInput = null;
		// Preset mode hides the phone row and back arrow and uses the reset button as the submit
		// action; the plain flow shows the phone row and the complete button.
		if(phonePreset){
			mTvMainTitle.setText(R.string.istar_perfect_patient_info);
			mRight.setText(R.string.istar_skip_fill_in);
			mRight.setVisibility(View.VISIBLE);
			phoneview.setVisibility(View.GONE);
			btnBack.setVisibility(View.GONE);
			tvComplete.setVisibility(View.GONE);
			tvReset.setVisibility(View.VISIBLE);
			tvAddPatientNotice.setVisibility(View.GONE);
		}
		else{
			phoneview.setVisibility(View.VISIBLE);
			mRight.setVisibility(View.GONE);
			tvComplete.setVisibility(View.VISIBLE);
			btnBack.setVisibility(View.VISIBLE);
		}
		// Hides the code row at start, since needVCode is still false.
		updateCheckCode();

		// The casts hold because editable is true for every field here; passing true for showImv
		// on the phone row is what fills ivEditIcon, which the edit branch below uses.
		etName = (ClearEditText) bindFieldView(nameview, R.string.title_name, R.string.please_input_name, true, false);
		etPhone = (ClearEditText) bindFieldView(phoneview, R.string.title_patient_input_phonenumber, R.string.please_input_phone, true, true);
		etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
		etPhone.addTextChangedListener(new myTvWatchPhone());
		// Caps input at 11 characters, the length the watcher treats as a full number.
		etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

		etIdCode  = (ClearEditText) bindFieldView(idcodeview, R.string.title_idcard, R.string.please_input_idcard, true, false);

		tvPhone = ButterKnife.findById(phoneview, R.id.tv_include_addpatientinfo_phone);
		setIdType(0);

		initDatePicker();

		// Edit mode: the phone becomes read-only text changed through clickChangePhone, name and
		// ID are locked, and the complete button gives way to the delete row. With type 2 the
		// phone text is not filled from the patient.
		if(patient!=null) {
			etPhone.setVisibility(View.GONE);
			updateCheckCode();
			tvPhone.setVisibility(View.VISIBLE);
			if(addType!=2)
				tvPhone.setText(patient.getPhone());
			ivEditIcon.setVisibility(View.VISIBLE);
			etName.setText(patient.getName());
			etIdCode.setText(""+ patient.getIdCode());
			etName.setEnabled(false);
			etIdCode.setEnabled(false);
			etIdCode.setIsshowClearIcon(false);
			etName.setIsshowClearIcon(false);
			tvAddPatientNotice.setVisibility(View.GONE);
			mTvMainTitle.setText("编辑就诊人");
			tvComplete.setVisibility(View.GONE);
			linearDelete.setVisibility(View.VISIBLE);
		}
		// Created last; startVcodeTimer and onDestroy both rely on it.
		vcodeTimer = new ResendVcodeTimer(this, true);
		vcodeTimer.setButton(tvSendVCode);
	}


	@OnClick(R.id.tv_addpatientinfo_reset) void clickReset(){
		// Submits the form; this is the submit button shown in preset mode.
		submitPatient();
	}

	/**
	 * Fills one included row: sets its title, then either the hint of the editable input or the
	 * text of the read-only one, and returns that input view. When showImv is true the row's icon
	 * is stored in ivEditIcon, so the last such call wins.
	 */
	private View bindFieldView(View includeView, int title, int value, boolean editable, boolean showImv){
		TextView tvTitle = ButterKnife.findById(includeView, R.id.tv_titlecomple_title);
		tvTitle.setText(title);
		TextView tvWhat;
		if(editable){
			ClearEditText et = ButterKnife.findById(includeView, R.id.et_titlecomple_input);
			et.setHint(value);
			tvWhat = et;
		} else {
			tvWhat = ButterKnife.findById(includeView, R.id.tv_titlecomple_input);
			tvWhat.setText(value);
		}
		if(showImv)
			ivEditIcon =  ButterKnife.findById(includeView, R.id.iv_titlecomple_icon);
		return tvWhat;
	}

	/* 修改预留手机号码 */
	@OnClick(R.id.include_addpatientinfo_phone) void clickChangePhone(){
		// Only acts in edit mode; request code 4001 is matched in onActivityResult.
		if(patient!=null){
			Intent intent = new Intent(AddPatientInfo.this, PatientEditPhone.class);
			intent.putExtra("bean",patient);
			startActivityForResult(intent, 4001);
		}
	}

	class myTvWatchPhone implements TextWatcher{

		@Override
		public void afterTextChanged(Editable s) {
			String str = s.toString();
			if(str.length() == 11 ) {
				if(str.equals(UserUtils.getUserName(AddPatientInfo.this)))
					needVCode = false;
				else
					needVCode = true;
			}
			if(Utils.isEmpty(str))
				needVCode = false;
			updateCheckCode();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
			// Any edit that leaves fewer than 11 characters drops the requirement at once, before
			// afterTextChanged runs.
			if(s.toString().length() < 11){
				needVCode = false;
				updateCheckCode();
			}
		}
	}

	/**
	 * Both title bar buttons go through onBackPressed, so the preset skip dialog and the type-2
	 * result still apply.
	 */
	@OnClick({R.id.iv_titlebar_left,  R.id.tv_titlebar_right}) void clickBack(){
		onBackPressed();
	}

	/*删除就诊人编辑页面 */
	@OnClick(R.id.tv_addpatientinfo_delete) void clickDeletePatient(){
		hideSoftKeyboard();
		showDeleteDialog();
	}

	private void showDeleteDialog() {
		showSweetAlert("提示", "确定删除此就诊人吗?",
			"确定", "取消",
			new OnAlertSureClickListener() {
				@Override
				public void onSure() {
					// Runs only after the user confirms, and needs patient, which is set in edit
					// mode where the delete row is shown.
					NetCon.removePatient(AddPatientInfo.this, patient.getUpid(), deleteCallBack, MsgBean.class);
				}
			});
	}

	DataCallBack<MsgBean> deleteCallBack = new DataCallBack<MsgBean>() {
		@Override
		public void onSuccess(MsgBean rs, String id) {
			dismissLoading();
			if (rs != null) {
				if (rs.getCode()  == 1) {
					// Result 2001 tells the caller the patient was removed.
					setResult(2001);
					finish();
				}
			}
		}

		@Override
		public void onFailure() {
			dismissLoading();
		}

		@Override
		public void onRequestStart() {
			showLoading("删除中...");
		}
	};

	@OnClick(R.id.tv_addpatientinfo_complete) void clickComplete() {
		hideSoftKeyboard();
		// With no patient the form is submitted; with an existing one this button opens the delete
		// confirmation.
		if (patient == null) {
			submitPatient();
		} else {
			showDeleteDialog();
		}
	}


	@OnClick(R.id.tv_vcode_send) void clickSendCode(){
		// Sends the raw text of the phone field; a reply with code 1 starts the resend countdown.
		String phone1 = etPhone.getText().toString();
		NetCon.getPatientToken(this, phone1, sendCodeCallBack, MsgBean.class);
	}

	private DataCallBack<MsgBean> sendCodeCallBack = new DataCallBack<MsgBean>() {
		@Override
		public void onSuccess(MsgBean rs, String id) {
			dismissLoading();
			// sendCount grows on every reply, success or failure, but only code 1 starts the
			// timer.
			if(rs!=null && rs.getCode()  == 1)
				startVcodeTimer();
			sendCount++;
		}

		@Override
		public void onFailure() {
			dismissLoading();
			sendCount++;
		}

		@Override
		public void onRequestStart() {
			showLoading("加载中...");
		}
	};

	private DataCallBack<PatientAddBean> addCallBack = new DataCallBack<PatientAddBean>() {
		@Override
		public void onSuccess(PatientAddBean rs, String id) {
			dismissLoading();
			if(rs != null && 1 == rs.getCode()) {
				PatientList.requestRefresh();
				finish();
			}
		}

		@Override
		public void onFailure() {
			dismissLoading();
		}

		@Override
		public void onRequestStart() {
			showLoading("添加中...");
		}
	};

	/**
	 * Hiding the row also empties the code field, so an old code is not sent once needVCode turns
	 * false.
	 */
	final void updateCheckCode() {
		if(needVCode){
			linearCheckCode.setVisibility(View.VISIBLE);
		} else {
			linearCheckCode.setVisibility(View.GONE);
			if(!Utils.isEmpty(etRightVCode.getText().toString())) {
				etRightVCode.setText("");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 3002 from PatientEditPhone returns the updated patient and type; only the shown phone
		// text is refreshed here.
		if(requestCode ==4001 && resultCode == 3002){
			patient = (Patient) data.getSerializableExtra("patient");
			addType = data.getIntExtra("type", 0);
			tvPhone.setText(patient.getPhone());
		}
	}

	@Override
	public void onBackPressed() {
		// Preset mode asks before skipping and opens Home on confirm; type 2 returns the patient
		// with result 2008; otherwise the screen just closes.
		if(phonePreset){
			showSweetAlert("提示",
					"您尚未完善就诊人信息，确定跳过吗?",
					"确定", "返回填写",
					new OnAlertSureClickListener() {
						@Override
						public void onSure() {
							Home.start(AddPatientInfo.this);
							finish();
						}
					});
		}
		else if(addType == 2) {
			Intent intent = new Intent();
			intent.putExtra("patient", patient);
			setResult(2008, intent);
			finish();
		}
		else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown and clears the shared pendingInput.
		vcodeTimer.cancel();
		pendingInput = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A value left in pendingInput replays the complete action when the user returns to this
		// screen.
		if(!Utils.isEmpty(pendingInput)){
			clickComplete();
		}
	}

	private void initDatePicker() {
		dateView = LayoutInflater.from(this).inflate(
				R.layout.activity_dialog_select_birthday, null);
		ScreenInfo screenInfo = new ScreenInfo(this);
		dateWheel = new WheelMain(dateView);
		dateWheel.screenHeight = screenInfo.getHeight();
		Calendar calendar = Calendar.getInstance();
		int curYear = calendar.get(Calendar.YEAR);
		// Sets the wheel's start year to the current year, and the wheel opens on today's date.
		WheelMain.setStartYear(curYear);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		dateWheel.initDateTimePicker(year, month, day);

		dateDialog = new MyAlertDialog(this).builder().setTitle(
				"选择日期").setView(dateView)
				.setPositiveButton("确定", new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Confirm stores the wheel's time string as birthDate, which submitPatient
						// sends as dob.
						birthDate = dateWheel.getTime();
						formatBirthDate();
					}
				}).setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
	}

	final void startVcodeTimer() {
		vcodeTimer.setText(phone);
		vcodeTimer.cancel();
		// Cancelling first means a running countdown is stopped before a new one begins.
		vcodeTimer.start();
	}

	final void formatBirthDate() {
		// Builds a year/month/day string from the first three dash-separated parts, e.g.
		// 1990-05-12 gives 1990年05月12日; a value without a dash is skipped.
		if (birthDate.contains("-")) {
			String[] str = birthDate.split("-");
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < str.length; i++) {
				if (i == 0) {
					sb.append(str[i] + "年");
				} else if (i == 1) {
					sb.append(str[i] + "月");
				} else if (i == 2) {
					sb.append(str[i] + "日");
				}
			}
		}
	}

	private void setIdType(int idType) {
		// Stores the type that submitPatient maps to the idtype parameter.
		this.idType = idType;
		switch(idType) {
			case 0:
				break;
		}
	}

	private void submitPatient() {
		// Checks run in order and stop at the first failure, focusing the field concerned: name,
		// ID number, phone (only when not preset, which also copies it into phone), ID type, code
		// when needed, then gender and birth date for officer or passport IDs.
		String name = etName.getText().toString();
		String idCode =  etIdCode.getText().toString();
		String vcode = etRightVCode.getText().toString();
		boolean needExtraParams = false;
		if(Utils.isEmpty(name)) {
			showToast("请填写姓名");
			etName.requestFocus();
			etName.setSelection(0);
			return;
		} else if(Utils.isEmpty(idCode)) {
			showToast("请填写证件号码");
			etIdCode.requestFocus();
			etIdCode.setSelection(0);
			return;
		} else if(!phonePreset) {
			phone = etPhone.getText().toString();
			if(Utils.isEmpty(phone)) {
				showToast("请填写手机号码");
				etPhone.requestFocus();
				etPhone.setSelection(0);
				return;
			}
		}
		if(idType == -1){
			showToast("请选择证件类型");
			return;
		}

		// 0 maps to IdCard with no extra fields; 1 and 2 add gender and dob to the request.
		String idTypeStr = "";
		if(idType == 0){
			idTypeStr = "IdCard";
		}
		else if(idType == 1){
			idTypeStr = "OfficerID";
			needExtraParams = true;
		}
		else if(idType == 2){
			idTypeStr = "PassportID";
			needExtraParams = true;
		}

		if (needVCode) {
			if(Utils.isEmpty(vcode)){
				showToast("请输入验证码");
				return;
			}
		}

		if(needExtraParams) {
			if(gender == 2) {
				showToast("请选择性别");
				return;
			} else if(Utils.isEmpty(birthDate)) {
				showToast("请选择出生日期");
				return;
			}
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("name", name));
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("idtype", idTypeStr));
		params.add(new BasicNameValuePair("idcode", idCode));
		if(needExtraParams) {
			params.add(new BasicNameValuePair("gender", "" + gender));
			params.add(new BasicNameValuePair("dob", birthDate));
		}
		// The token is added only when a code is required; both branches send the same request
		// with this activity as the callback.
		if (needVCode) {
			params.add(new BasicNameValuePair("token", vcode));
			NetCon.addPatient(this, params, this, PatientAddBean.class);
		} else
			NetCon.addPatient(this, params, this, PatientAddBean.class);
	}

	@Override
	public void onFailure() {
		dismissLoading();
		showToast("请求异常");
	}

	@Override
	public void onRequestStart() {
		showLoading("添加中...");
	}
}
