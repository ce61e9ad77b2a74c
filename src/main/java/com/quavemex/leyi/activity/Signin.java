/*
 * Password login screen that checks the two inputs, sends them through NetCon.login and handles
 * the reply in its own DataCallBack methods. On a reply with code 1 and data, it saves the uid,
 * token and phone with UserUtils, then opens the page BaseApplication recorded, if there is one,
 * and closes. Leaving without a login clears that record in onDestroy. The WeChat button only
 * sends an auth request, and its code comes back through wxCode.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 登录：手机号 + 密码。登录成功后保存登录信息，打开 BaseApplication 记录的页面（没有记录则直接返回）。
 * 另有注册、忘记密码、短信验证码登录和微信登录的入口。
 */
public class Signin extends BaseActivity implements DataCallBack<RegBean> {

    /** 微信登录（platform 版本）的应用号和秘钥 */
    public static String wxAppId = "YOUR_WX_APP_ID";
    public static String wxAppSecret = "YOUR_WX_APP_SECRET";
    /** 微信登录（非 platform 版本）的应用号和秘钥 */
    public static String wxAppIdAlt = "YOUR_WX_APP_ID_ALT";
    public static String wxAppSecretAlt = "YOUR_WX_APP_SECRET_ALT";
    /** 微信授权返回的 code，由 WXEntryActivity 写入 */
    public static String wxCode;
    /**
     * Static, so it is created on the first WeChat click with the app id that isPlatform picks at
     * that time, and reused by every later click.
     */
    public static IWXAPI wxApi;

    @InjectView(R.id.et_signin_phone)
    ClearEditText etPhone;
    @InjectView(R.id.et_signin_pwd)
    ClearEditText etPwd;

    /**
     * The trimmed phone, kept from clickSignin so that onSuccess can store it together with the
     * uid and token.
     */
    private String phone;
    /**
     * Marks a saved login, so onDestroy does not clear the target record.
     */
    private boolean signedIn;

    @Override
    public int getLayoutId() {
        return R.layout.act_signin;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initViews() {
    }

    @OnClick(R.id.btn_back)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.btn_signin)
    void clickSignin() {
        phone = etPhone.getText().toString().trim();
        // The password is not trimmed, and Utils.isEmpty counts only null or zero length. So a
        // password of "  " passes, while a phone of only spaces trims to "" and is refused.
        String pwd = etPwd.getText().toString();
        if (Utils.isEmpty(phone)) {
            showToast("请填写手机号码");
            etPhone.requestFocus();
        } else if (Utils.isEmpty(pwd)) {
            showToast("请填写密码");
            etPwd.requestFocus();
        } else {
            NetCon.login(this, phone, pwd, this, RegBean.class);
        }
    }

    @OnClick(R.id.tv_signin_register)
    void clickRegister() {
        Signup.start(this, true);
    }

    @OnClick(R.id.tv_signin_forget)
    void clickForget() {
        Signup.start(this, false);
    }

    @OnClick(R.id.tv_signin_sms)
    void clickSmsSignin() {
        startActivity(new Intent(this, NoPasswordSingin.class));
    }

    @OnClick(R.id.btn_signin_wx)
    void clickWxSignin() {
        String appId = isPlatform ? wxAppId : wxAppIdAlt;
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, appId, true);
            wxApi.registerApp(appId);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat sends state back with the auth result, so the receiver can tell that the result
        // belongs to this login request.
        req.state = "signin";
        wxApi.sendReq(req);
    }

    @Override
    public void onSuccess(RegBean data, String response) {
        dismissLoading();
        // 其他返回码的提示由 NetCon 统一显示，用户留在本页
        if (data == null || data.getCode() != 1 || data.getDatum() == null) {
            return;
        }
        // Saved before the target is started, so the next page already sees the user as logged in.
        UserUtils.saveLoginUser(this, data.getDatum().getUid(), data.getDatum().getToken(), phone);
        signedIn = true;
        Class<?> target = BaseApplication.takeTargetActivity();
        if (target != null) {
            startActivity(new Intent(this, target));
        }
        finish();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void onRequestStart() {
        showLoading("登录中...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 未登录就离开时，放弃这次记录的页面，以免之后的登录打开它
        if (!signedIn && isFinishing()) {
            BaseApplication.setTargetActivity(null);
        }
    }
}
