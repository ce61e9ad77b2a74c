/*
 * Settings screen that opens the My Hospital, feedback and about pages, and offers logout only
 * while a user is logged in. When the user is logged out, My Hospital goes through Signin: Signin
 * opens the target recorded in BaseApplication after a successful login. Logout first asks for
 * confirmation, then calls NetCon.logout, and its callbacks clear the local login whatever the
 * server answers.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;

/**
 * 设置：我的医院、意见反馈、关于，已登录时可退出登录。不论是否登录都可以打开。
 */
public class SettingActivity extends BaseActivity {

    @InjectView(R.id.btn_setting_logout)
    View btnLogout;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in initViews, so coming back from Signin after
        // logging in shows the button, and a logout done elsewhere hides it.
        btnLogout.setVisibility(UserUtils.isLoggedIn(this) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_back)
    void clickBack() {
        finish();
    }

    /**
     * 我的医院需要登录：未登录时先登录，登录后再打开。
     */
    @OnClick(R.id.layout_setting_hospital)
    void clickMyHospital() {
        if (UserUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, MyHospitalActivity.class));
        } else {
            // Recorded before starting Signin. Signin.onSuccess takes it and opens
            // MyHospitalActivity, and Signin.onDestroy drops it if the user leaves without logging
            // in.
            BaseApplication.setTargetActivity(MyHospitalActivity.class);
            startActivity(new Intent(this, Signin.class));
        }
    }

    @OnClick(R.id.layout_setting_feedback)
    void clickFeedback() {
        startActivity(new Intent(this, Feedback.class));
    }

    @OnClick(R.id.layout_setting_about)
    void clickAbout() {
        startActivity(new Intent(this, AboutLeyi.class));
    }

    @OnClick(R.id.btn_setting_logout)
    void clickLogout() {
        showSweetAlert("退出登录", "确定要退出当前账号吗？", "退出", "取消",
                new OnAlertSureClickListener() {
                    @Override
                    public void onSure() {
                        logout();
                    }
                });
    }

    /**
     * 通知服务器退出，不论结果如何都清除本地登录信息并返回。
     */
    private void logout() {
        NetCon.logout(this, new DataCallBack<MsgBean>() {
            @Override
            public void onSuccess(MsgBean data, String response) {
                dismissLoading();
                signedOut();
            }

            @Override
            public void onFailure() {
                dismissLoading();
                signedOut();
            }

            @Override
            public void onRequestStart() {
                showLoading("正在退出...");
            }
        }, MsgBean.class);
    }

    private void signedOut() {
        UserUtils.clearLoginUser(this);
        // The local login is cleared even when the activity is already gone by the time the reply
        // arrives. Only the toast and finish are skipped then, since there is no screen left to
        // close.
        if (!isActivityDestroyed()) {
            showToast("已退出登录");
            finish();
        }
    }
}
