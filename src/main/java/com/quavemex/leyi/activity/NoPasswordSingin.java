/*
 * Signs a user in with a phone number and a verification code instead of a password. initViews
 * fills two copies of one input layout (phone and code) and wires the resend button. That button
 * creates a ResendVcodeTimer and calls sendVcode, which checks the number with Utils.isMobile,
 * starts the countdown and requests a code through NetCon.skipToken. The bottom button runs login,
 * which sends the phone and code through NetCon.skipLogin. On a RegBean with code 1, login saves
 * the uid, token and phone through UserUtils and opens Home.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ResendVcodeTimer;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class NoPasswordSingin extends BaseActivity {

    @InjectView(R.id.phone)
    View phoneview;

    ClearEditText phoneEdit;

    @InjectView(R.id.vcode)
    View vcodeview;

    private ClearEditText vcodeEdit;
    TextView sendButton;

    private String phone;

    /**
     * Created anew on each tap of the resend button, so it stays null until the first tap;
     * onDestroy checks for that.
     */
    ResendVcodeTimer resendTimer;



    /**
     * Fills one input layout by looking up iv_leading, et_input and btn_resend_vcode inside
     * parent. It sets the icon, input type, hint and button text, skipping any argument that is 0
     * or less. For example, the phone row passes 0 for button, so its button keeps the layout's
     * own text.
     */
    private ClearEditText setupInput(View parent, int icon, int hint, int type, int button) {
        ClearEditText editText = null;
        ImageView imageView = ButterKnife.findById(parent, R.id.iv_leading);
        editText = ButterKnife.findById(parent, R.id.et_input);
        TextView buttonView = ButterKnife.findById(parent, R.id.btn_resend_vcode);

        if (icon > 0){
            imageView.setImageResource(icon);
        }
        if (type > 0){
            editText.setInputType(type);
        }

        if (hint > 0) {
            editText.setHint(hint);
        }
        if(button>0){
            buttonView.setText(button);
        }

        return editText;
    }

    @OnClick(R.id.btn_back)
    void clickback(){
        finish();
    }

    @OnClick(R.id.btn_bottom)
    void submitLogin(){
        login();
    }

    /**
     * Only a number that passes Utils.isMobile starts the countdown and the request; any other
     * input just shows a toast.
     */
    final void sendVcode() {
        phone = phoneEdit.getText().toString();
        //验证手机号码是否有效
        if (Utils.isMobile(phone)) {
            startTimer();
            requestVcode();
        } else {
            showToast("请正确填写您的手机号码");
        }
    }

    private void startTimer() {
        // The phone number is passed to the timer. Cancel followed by start restarts this timer's
        // countdown from the beginning.
        resendTimer.setText(phone);
        resendTimer.cancel();
        resendTimer.start();
    }

    public void requestVcode() {
        // The response is parsed and then discarded, and the failure and start callbacks are
        // empty, so the screen does not change either way.
        NetCon.skipToken(this,phone, new DataCallBack<String>() {
            @Override
            public void onSuccess(String data, String response) {

                try {
                    new JSONObject(response);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onRequestStart() {
            }
        }, null);
    }

    public void login() {
        String code = vcodeEdit.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Re-read here and only checked for emptiness, not with the isMobile check used in
        // sendVcode.
        phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        NetCon.skipLogin(this, phone, code, new DataCallBack<RegBean>() {
            @Override
            public void onSuccess(RegBean data, String response) {
                dismissLoading();
                // A null body or any code other than 1 ends here, with no message once the dialog
                // is closed.
                if (data == null || data.getCode() != 1) {
                    return;
                }
                // The phone saved is re-read from the field when the reply arrives, so any edit
                // made while the request ran is what gets stored.
                UserUtils.saveLoginUser(NoPasswordSingin.this, data.getDatum().getUid(), data.getDatum().getToken(),
                        phoneEdit.getText().toString());
                Home.start(NoPasswordSingin.this);
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }

            @Override
            public void onRequestStart() {
                showLoading("登录中...");
            }

        }, RegBean.class);
    }

    @Override
    public int getLayoutId() {
        // Uses the forget-password layout, which holds the phone and vcode rows this screen binds.
        return R.layout.activity_forget_pwd;
    }


    @Override
    public void handleIntent(Intent initntent) {

    }

    @Override
    public void initViews() {

        phoneEdit = setupInput(phoneview, R.drawable.phone_ic, R.string.phone_hint, InputType.TYPE_CLASS_PHONE, 0);
        // The code row gets the resend button text, and its input stays plain text.
        vcodeEdit = setupInput(vcodeview, R.drawable.registered_cipher, R.string.vcode_hint, InputType.TYPE_CLASS_TEXT, R.string.get_vcode);
        sendButton = ButterKnife.findById(vcodeview, R.id.btn_resend_vcode);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new timer is bound to the button before sendVcode, because startTimer uses
                // resendTimer directly.
                resendTimer = new ResendVcodeTimer(NoPasswordSingin.this, false);
                resendTimer.setButton(sendButton);
                sendVcode();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // resendTimer is null if the resend button was never tapped.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }
}
