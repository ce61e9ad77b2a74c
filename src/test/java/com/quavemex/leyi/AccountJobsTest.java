package com.quavemex.leyi;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quavemex.leyi.activity.AddPatientInfo;
import com.quavemex.leyi.activity.Feedback;
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.NoPasswordSingin;
import com.quavemex.leyi.activity.SettingActivity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.Signup;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends JobTest {

    private static final String PHONE = "13800000002";

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps what shows text (on the screen, or on the dialog on top when screen is null). */
    private void tap(Activity a, String text) {
        View root = a != null ? a.getWindow().getDecorView() : ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " in\n" + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the input of one of the screen's input rows. */
    private static void typeIn(Activity a, int row, int input, String text) {
        ((TextView) a.findViewById(row).findViewById(input)).setText(text);
    }

    /** The screen comes back to the front (the ones above it have closed). */
    private void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        settle();
    }

    /** Home, tab 我的, then the name row: the Signin screen. */
    private Signin signinFromUserCenter(Home home) {
        tap(home, "我的");
        tap(home, "点击登录或注册");
        return next(home, Signin.class);
    }

    /** Taps a send-code button; returns the code the server then texted to phone. */
    private String code(View send, String phone) {
        String before = server.lastSms(phone);
        send.performClick();
        waitFor("the SMS", () -> server.lastSms(phone) != null && !server.lastSms(phone).equals(before));
        settle();
        return server.lastSms(phone);
    }

    private boolean serverAccepts(String pwd) {
        return post("http://api.example/user/login", "phone=" + PHONE + "&password=" + Utils.encryptPassword(pwd))
                .contains("\"code\":1");
    }

    /** The password is changed on another phone: the server ends this phone's sessions. */
    private void resetElsewhere(String pwd) {
        post("http://api.example/user/getPwdToken", "phone=" + PHONE);
        post("http://api.example/user/resetPwd", "phone=" + PHONE + "&password=" + Utils.encryptPassword(pwd)
                + "&token=" + server.lastSms(PHONE));
    }

    @Test
    public void registerThenFirstPatient() {
        Home home = home();
        Signin signin = signinFromUserCenter(home);
        click(signin, R.id.tv_signin_register);
        Signup up = next(signin, Signup.class);
        typeIn(up, R.id.inc_sigup_phone, R.id.iv_row_cet, PHONE);
        String code = code(up.findViewById(R.id.sendVcodeButton), PHONE);
        typeIn(up, R.id.inc_sigup_vcode, R.id.iv_row_cet, code);
        typeIn(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, "abc12");
        click(up, R.id.cb_is_regulation_agree);
        click(up, R.id.tv_main_right);
        assertEquals("密码长度应该6-18位", toast());
        typeIn(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, "abc123");
        click(up, R.id.tv_main_right);

        AddPatientInfo add = next(up, AddPatientInfo.class);
        assertTrue(screen(add).contains("完善就诊人信息"));
        typeIn(add, R.id.include_addpatientinfo_name, R.id.et_titlecomple_input, "张三");
        typeIn(add, R.id.include_addpatientinfo_idcode, R.id.et_titlecomple_input, "110101199001011234");
        click(add, R.id.tv_addpatientinfo_reset);
        Home back = next(add, Home.class);
        assertTrue(serverAccepts("abc123"));
        String patients = post("http://api.example/patient/getList",
                "UID=" + UserUtils.getUserId(back) + "&TOKEN=" + UserUtils.getUserToken(back));
        assertTrue(patients, patients.contains("\"name\":\"张三\"") && patients.contains("\"phone\":\"" + PHONE + "\""));
    }

    @Test
    public void signInWithPassword() {
        account(PHONE, "abc123");
        Home home = home();
        Signin signin = signinFromUserCenter(home);
        type(signin, R.id.et_signin_phone, PHONE);
        type(signin, R.id.et_signin_pwd, "abc124");
        click(signin, R.id.btn_signin);
        waitFor("the server's answer", () -> dialog().contains("手机号或密码错误"));
        assertFalse(UserUtils.isLoggedIn(signin));
        assertFalse(signin.isFinishing());

        type(signin, R.id.et_signin_pwd, "abc123");
        click(signin, R.id.btn_signin);
        waitFor("sign-in", signin::isFinishing);
        resume(home);
        assertTrue(screen(home).contains(PHONE));
        assertFalse(screen(home).contains("点击登录或注册"));
    }

    @Test
    public void signInWithSmsCode() {
        account(PHONE, "abc123");
        Signin signin = signinFromUserCenter(home());
        click(signin, R.id.tv_signin_sms);
        NoPasswordSingin sms = next(signin, NoPasswordSingin.class);
        typeIn(sms, R.id.phone, R.id.et_input, PHONE);
        String code = code(sms.findViewById(R.id.vcode).findViewById(R.id.btn_resend_vcode), PHONE);
        typeIn(sms, R.id.vcode, R.id.et_input, code);
        click(sms, R.id.btn_bottom);

        Home home = next(sms, Home.class);
        tap(home, "我的");
        assertTrue(screen(home).contains(PHONE));
    }

    @Test
    public void resetPasswordThenSignInWithTheNewOne() {
        account(PHONE, "abc123");
        Signin signin = signinFromUserCenter(home());
        click(signin, R.id.tv_signin_forget);
        Signup reset = next(signin, Signup.class);
        assertTrue(screen(reset).contains("找回密码"));
        assertFalse(screen(reset).contains("我已阅读并同意"));
        typeIn(reset, R.id.inc_sigup_phone, R.id.iv_row_cet, PHONE);
        String code = code(reset.findViewById(R.id.sendVcodeButton), PHONE);
        typeIn(reset, R.id.inc_sigup_vcode, R.id.iv_row_cet, code);
        typeIn(reset, R.id.inc_sigup_pwd, R.id.iv_row_cet, "new456");
        click(reset, R.id.tv_main_right);

        Home home = next(reset, Home.class);
        assertTrue(UserUtils.isLoggedIn(home));
        assertTrue(serverAccepts("new456"));
        assertFalse(serverAccepts("abc123"));
    }

    @Test
    public void gatedTileOpensItsScreenAfterSignIn() {
        account(PHONE, "abc123");
        Home home = home();
        tap(home, "我的关注");
        signIn(home, PHONE, "abc123");
        FollowingDoctorList list = next(lastSignin, FollowingDoctorList.class);
        assertTrue(screen(list).contains("我关注的医生"));
    }

    @Test
    public void expiredSessionAsksToSignInAgain() {
        account(PHONE, "abc123");
        Signin signin = signinFromUserCenter(home());
        type(signin, R.id.et_signin_phone, PHONE);
        type(signin, R.id.et_signin_pwd, "abc123");
        click(signin, R.id.btn_signin);
        waitFor("sign-in", signin::isFinishing);
        resetElsewhere("xyz789");

        // the next start: Home's first signed-in request is answered -3
        Home home = home();
        signIn(home, PHONE, "xyz789");
        assertFalse("Home stays under Signin", home.isFinishing());
        resume(home);
        tap(home, "我的");
        assertTrue(screen(home).contains(PHONE));
    }

    @Test
    public void sendFeedback() {
        Home home = home();
        tap(home, "我的");
        tap(home, "设置");
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.layout_setting_feedback);
        Feedback feedback = next(settings, Feedback.class);
        click(feedback, R.id.btn_feedback_submit);
        assertEquals("请填写内容", toast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et, "挂号很方便，希望增加夜间门诊");
        click(feedback, R.id.btn_feedback_submit);
        waitFor("the server's answer", feedback::isFinishing);
    }

    @Test
    public void signOut() {
        account(PHONE, "abc123");
        Home home = home();
        Signin signin = signinFromUserCenter(home);
        type(signin, R.id.et_signin_phone, PHONE);
        type(signin, R.id.et_signin_pwd, "abc123");
        click(signin, R.id.btn_signin);
        waitFor("sign-in", signin::isFinishing);
        String session = "UID=" + UserUtils.getUserId(home) + "&TOKEN=" + UserUtils.getUserToken(home);
        resume(home);

        tap(home, "设置");
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.btn_setting_logout);
        assertTrue(dialog().contains("确定要退出当前账号吗？"));
        tap(null, "退出");
        waitFor("sign-out", settings::isFinishing);
        assertEquals("已退出登录", toast());
        assertFalse(UserUtils.isLoggedIn(home));
        assertTrue(post("http://api.example/patient/getList", session).contains("\"code\":-3"));
        resume(home);
        assertTrue(screen(home).contains("点击登录或注册"));
    }

    /** The checks the sign-up, code and SMS sign-in screens make, and the 60 s resend wait. */
    @Test
    public void signUpAndCodeRules() {
        account(PHONE, "abc123");
        Signin signin = signinFromUserCenter(home());
        click(signin, R.id.tv_signin_register);
        Signup up = next(signin, Signup.class);
        typeIn(up, R.id.inc_sigup_phone, R.id.iv_row_cet, "1380000");
        click(up, R.id.sendVcodeButton);
        assertEquals("请正确填写您的手机号码", toast());
        typeIn(up, R.id.inc_sigup_phone, R.id.iv_row_cet, PHONE);
        click(up, R.id.sendVcodeButton);
        waitFor("the server's answer", () -> dialog().contains("该手机号已注册，请直接登录"));

        String phone = "13900000003";
        typeIn(up, R.id.inc_sigup_phone, R.id.iv_row_cet, phone);
        TextView resend = up.findViewById(R.id.inc_sigup_phone).findViewById(R.id.sendVcodeButton);
        String code = code(resend, phone);
        assertTrue(resend.getText().toString().endsWith("秒后重新获取"));
        assertFalse(resend.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新获取", resend.getText().toString());
        assertTrue(resend.isEnabled());

        typeIn(up, R.id.inc_sigup_vcode, R.id.iv_row_cet, code + "9");
        typeIn(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, "abc123");
        click(up, R.id.tv_main_right);
        assertEquals("您未同意条款", toast());
        click(up, R.id.cb_is_regulation_agree);
        click(up, R.id.tv_main_right);
        waitFor("the server's answer", () -> dialog().contains("验证码错误或已过期"));
        assertFalse(UserUtils.isLoggedIn(up));
        click(up, R.id.img_main_back);

        click(signin, R.id.tv_signin_sms);
        NoPasswordSingin sms = next(signin, NoPasswordSingin.class);
        typeIn(sms, R.id.phone, R.id.et_input, PHONE);
        click(sms, R.id.btn_bottom);
        assertEquals("请输入验证码", toast());
    }
}
