package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ResendVcodeTimer;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

public class Signup extends BaseActivity implements DataCallBack<RegBean> {
	private static final String KEY_BOOLEAN = "bReg";
	@InjectView(R.id.lin_check_regulation)
	View linCheckbox;
	@InjectView(R.id.inc_sigup_phone)
	View phoneview;
	@InjectView(R.id.inc_sigup_pwd)
	View pwdview;
	@InjectView(R.id.inc_sigup_vcode)
	View vcodeview;
	@InjectView(R.id.tv_main_title)
	TextView tvMainTitle;
	@InjectView(R.id.tv_main_right)
	TextView tvCfmButton;
	@InjectView(R.id.cb_is_regulation_agree)
	CheckBox cbRegulation;

	private ClearEditText phoneField;
	private ClearEditText pwdField;
	private ClearEditText vcodeField;
	private TextView sendVcodeButton;

	private ResendVcodeTimer resendTimer;

	private String phone;
	/**
	 * true注册，false忘记密码
	 */
	private boolean isRegister;

	private ClearEditText bindInputRow(View container, int iconRes, int hintRes, int inputType,
			int btnRes) {
		ImageView icon = ButterKnife.findById(container, R.id.iv_row_icon);
		ClearEditText field = ButterKnife.findById(container, R.id.iv_row_cet);
		TextView button = ButterKnife.findById(container, R.id.sendVcodeButton);

		if (iconRes > 0) {
			icon.setImageResource(iconRes);
		}
		if (inputType > 0) {
			field.setInputType(inputType);
		}
		if (hintRes > 0) {
			field.setHint(hintRes);
		}
		if (btnRes > 0) {
			button.setText(btnRes);
		}

		return field;
	}

	public static void start(Activity context, boolean bReg) {
		Intent intent = new Intent(context, Signup.class);
		intent.putExtra(KEY_BOOLEAN, bReg);
		context.startActivity(intent);
	}

	@OnClick(R.id.img_main_back)
	void startLocation() {

		finish();
	}

	@OnClick(R.id.tv_regulation)
	void onTermsClick() {
		startActivity(new Intent(Signup.this, ServeRule.class));
	}

	@OnClick(R.id.cb_is_regulation_agree)
	void onAgreeClick() {
		tvCfmButton.setBackgroundResource(cbRegulation.isChecked() ? R.drawable.btn_selector
				: R.drawable.cfmbtn_disable);
	}

	public static boolean hasIllegalChar(String str) {
		int len = str.length();
		boolean hasIllegal = false;
		for (int i = 0; i < len; i += Character.charCount(str.codePointAt(i))) {
			if (!Character.isSupplementaryCodePoint(str.codePointAt(i)) && !isValidChar(str.charAt(i))) {
				hasIllegal = true;
				break;
			}
		}
		return hasIllegal;
	}

	private static boolean isValidChar(char ch) {
		if (ch == '\u0000' || ch == '\u0009' || ch == '\n' || ch == '\r') {
			return true;
		} else if (ch >= 0x20 && ch <= 0xD7FF) {
			return true;
		} else if (ch >= 0xE000 && ch <= 0xFFFD) {
			return true;
		} else if (ch >= 0x10000 && ch <= 0x10FFFF) {
			return true;
		}
		return false;
	}

	@OnClick(R.id.tv_main_right)
	void onRegisterClick() {
		if (isRegister && !cbRegulation.isChecked()) {
			showToast("您未同意条款");
		} else {
			phone = phoneField.getText().toString();
			String vcode = vcodeField.getText().toString();
			String pwd = pwdField.getText().toString();
			if (Utils.isEmpty(phone)) {
				showError(phoneField, "请填写手机号码");
			} else if (Utils.isEmpty(vcode)) {
				showError(vcodeField, "请填写验证码");
			} else if (Utils.isEmpty(pwd)) {
				showError(pwdField, "请填写密码");
			} else if (pwd.length() < 6 || pwd.length() > 18) {
				showError(pwdField, "密码长度应该6-18位");
			} else if (hasIllegalChar(pwd)) {
				showError(pwdField, "您设置的密码含有非法字符");
			} else {
				if (isRegister) {
					NetCon.register(this, phone, pwd, vcode, this, RegBean.class);
				} else {
					NetCon.resetPassword(this, phone, pwd, vcode, this, RegBean.class);
				}

			}
		}

	}

	public void showError(EditText obj, String text) {
		showToast(text);
		obj.requestFocus();
		int length = obj.getText().toString().length();
		obj.setSelection(length);
	}

	@Override
	public void onSuccess(RegBean t, String val) {
		dismissLoading();
		if (t != null && t.getCode() == 1) {
			UserUtils.saveLoginUser(this, t.getDatum().getUid(), t.getDatum().getToken(), phone);
			if (isRegister) {
				AddPatientInfo.start(this, phone, null, 0);
			} else {
				Home.start(this);
			}
			resendTimer.cancel();
			finish();
		}
	}

	@Override
	public void handleIntent(Intent intent) {
		isRegister = intent.getBooleanExtra(KEY_BOOLEAN, false);
	}

	@Override
	public void initViews() {
		if (isRegister) {
			tvMainTitle.setText(R.string.slogin);
			tvCfmButton.setText(R.string.lognow);
			linCheckbox.setVisibility(View.VISIBLE);
		} else {
			tvMainTitle.setText(R.string.resetpwd);
			tvCfmButton.setText(R.string.usenow);
			linCheckbox.setVisibility(View.GONE);
		}
		phoneField = bindInputRow(phoneview, R.drawable.icon_phone, R.string.hint_phone,
				InputType.TYPE_CLASS_PHONE, R.string.getvcode);
		vcodeField = bindInputRow(vcodeview, R.drawable.icon_vcode, R.string.hint_vcode,
				InputType.TYPE_CLASS_TEXT, 0);
		pwdField = bindInputRow(pwdview, R.drawable.icon_pwd, R.string.hint_pwd,
				InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);

		sendVcodeButton = ButterKnife.findById(phoneview, R.id.sendVcodeButton);
		sendVcodeButton.setOnClickListener(new Signup$1(this));

		resendTimer = new ResendVcodeTimer(this, false);
		resendTimer.setButton(sendVcodeButton);

		showKeyboardFor(phoneField);
	}

	final void sendVcode() {
		phone = phoneField.getText().toString();
		if (Utils.isMobile(phone)) {
			if (isRegister) {
				NetCon.regToken(this, phone, vcodeCallback, MsgBean.class);
			} else {
				NetCon.getPwdToken(this, phone, vcodeCallback, MsgBean.class);
			}
		} else {
			showToast("请正确填写您的手机号码");
		}
	}

	private DataCallBack<MsgBean> vcodeCallback = new Signup$2(this);

	final void restartResendTimer() {
		resendTimer.setText(phone);
		resendTimer.cancel();
		resendTimer.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (resendTimer != null) {
			resendTimer.cancel();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	public void onFailure() {
		dismissLoading();
	}

	@Override
	public void onRequestStart() {
		showLoading("加载中...");
	}

}
