/*
 * Changes a patient's phone number in two steps: request a verification code for the new number,
 * then submit the number with that code. Both steps reject an empty number or one equal to the
 * current phone before any network call. A successful code request starts the resend countdown on
 * the send button; a successful update writes the new phone into the patient, returns it with
 * result code 3002 and type 2, and closes. The countdown is cancelled on that success and in
 * onDestroy.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ResendVcodeTimer;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class PatientEditPhone extends BaseActivity {

    Patient patient;
    @InjectView(R.id.phoneview)
    View phoneview;
    @InjectView(R.id.vcodeview)
    View vcodeview;
    ClearEditText phoneInput;
    private TextView sendCodeButton;
    ClearEditText vcodeInput;
    ResendVcodeTimer resendTimer;

    @InjectView(R.id.tv_currentphone)
    TextView tvCurrentPhoneNum;

    String phone;
    private String vcode;
    private String currentPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_editphone;
    }

    @Override
    public void handleIntent(Intent i) {
        // The patient arrives under the "bean" key; tvCurrentPhoneNum is written here, so the
        // injected views must already be bound when handleIntent is called.
        patient = (Patient) i.getSerializableExtra("bean");

        // With no phone on the patient, currentPhone stays null and the same-number checks never
        // match.
        if (patient.getPhone() != null) {
            currentPhone = patient.getPhone();
            tvCurrentPhoneNum.setText(getResources().getString(R.string.phone_is, currentPhone));
        }
    }

    @Override
    public void initViews() {
        // The phone row gets a phone keyboard and a label; the code row gets text input and keeps
        // its layout label, since a nameTips of 0 skips setText.
        phoneInput = bindField(phoneview, R.drawable.icon_mobile, R.string.ph_phone, InputType.TYPE_CLASS_PHONE, R.string.phone_num);
        vcodeInput = bindField(vcodeview, R.drawable.ic_vcode, R.string.ph_vcode, InputType.TYPE_CLASS_TEXT, 0);
        // The same tv_code_left view that bindField labelled in the phone row becomes the
        // send-code button and the countdown's target.
        sendCodeButton = ButterKnife.findById(phoneview, R.id.tv_code_left);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendCodeClick();
            }
        });
        resendTimer = new ResendVcodeTimer(this, false);
        resendTimer.setButton(sendCodeButton);

        showKeyboardFor(phoneInput);
    }

    @OnClick(R.id.img_back)
    void clickback() {
        finish();
    }

    private ClearEditText bindField(View itemView, int icRes, int hint,
                                    int inputType, int nameTips) {
        ImageView icon = ButterKnife.findById(itemView, R.id.icon);
        ClearEditText et = ButterKnife.findById(itemView, R.id.et_right);
        TextView mTvName = ButterKnife.findById(itemView, R.id.tv_code_left);

        // A zero argument leaves that part as the layout set it.
        if (icRes > 0)
            icon.setImageResource(icRes);
        if (inputType > 0)
            et.setInputType(inputType);
        if (hint > 0)
            et.setHint(hint);
        if (nameTips > 0)
            mTvName.setText(nameTips);
        return et;
    }

    @OnClick(R.id.btn_actvie)
    void clickcfm() {
        // Checks run in order: empty phone, same as current, empty code (which focuses the code
        // field and puts the cursor at its end); only when all pass is the change submitted.
        phone = phoneInput.getText().toString();
        vcode = vcodeInput.getText().toString();
        if (Utils.isEmpty(phone)) {
            showToast("请填写手机号");
        } else if (phone.equals(currentPhone)) {
            showToast("您所变更的手机号与当前手机号相同");
        } else if (Utils.isEmpty(vcode)) {
            vcodeInput.requestFocus();
            vcodeInput.setSelection(vcodeInput.length());
            showToast("请填写验证码");
        } else {
            submitPhoneChange();
        }
    }

    /**
     * 提交修改手机
     */
    private void submitPhoneChange() {
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("upid", patient.getUpid()));
        params.add(new BasicNameValuePair("name", patient.getName()));
        params.add(new BasicNameValuePair("phone", phone));
        // The verification code goes to the server under "token", together with the patient's upid
        // and name.
        params.add(new BasicNameValuePair("token", vcode));

        NetCon.updatePatient(this, params, updateCallBack, MsgBean.class);
    }

    /**
     * 发送验证码
     */
    final void onSendCodeClick() {
        phone = phoneInput.getText().toString();
        if (Utils.isEmpty(phone)) {
            showToast("请填写手机号");

        } else if (phone.equals(currentPhone)) {
            showToast("您所变更的手机号与当前手机号相同");
        } else {
            NetCon.getPatientToken(this, phone, sendCodeCallBack, MsgBean.class);
        }
    }

    final void startCountdown() {
        // Cancelling before starting makes a second successful request restart the countdown
        // instead of running two.
        resendTimer.setText(phone);
        resendTimer.cancel();
        resendTimer.start();

    }

    /**
     * 提交修改手机号的回调
     */
    private DataCallBack<MsgBean> updateCallBack = new DataCallBack<MsgBean>() {
        @Override
        public void onSuccess(MsgBean data, String errMsg) {
            dismissLoading();
            // Only code 1 counts as success; any other reply just closes the dialog and leaves the
            // screen open with no message.
            if (data != null && data.getCode() == 1) {
                // The caller reads the updated patient and type 2 from result 3002.
                patient.setPhone(phone);
                Intent i = new Intent();
                i.putExtra("patient", patient);
                i.putExtra("type", 2);
                setResult(3002, i);
                resendTimer.cancel();
                finish();
            }
        }

        @Override
        public void onFailure() {
            dismissLoading();
        }

        @Override
        public void onRequestStart() {
            showLoading("更新中");
        }
    };

    private DataCallBack<MsgBean> sendCodeCallBack = new DataCallBack<MsgBean>() {
        @Override
        public void onSuccess(MsgBean data, String errMsg) {
            dismissLoading();
            // The countdown starts only after the server accepts the code request.
            if (data != null && data.getCode() == 1) {
                startCountdown();
            }
        }

        @Override
        public void onFailure() {
            dismissLoading();
        }

        @Override
        public void onRequestStart() {
            showLoading("加载中...");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also cancelled here so the countdown stops when the screen is destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }
}
