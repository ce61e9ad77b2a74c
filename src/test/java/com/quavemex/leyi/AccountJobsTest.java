/*
 * Drives the account screens end to end: registration, password and SMS sign-in, password reset,
 * session expiry, feedback and sign-out. Each test reaches Signin from Home's 我的 tab or a gated
 * tile, fills the rows, then checks toasts, dialogs and screen text. serverAccepts and
 * resetElsewhere post to the API directly, without the app, so a test can check which password the
 * server holds or end this phone's session from outside.
 */
package com.quavemex.leyi;

import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends JobTest {

    /**
     * One phone number for every test here; each test that needs the account first creates it with
     * account(PHONE, "abc123").
     */
    private static final String PHONE = "13800000002";

    /** Home, tab 我的, then the name row: the Signin screen. */
    private Signin signinFromUserCenter(Home home) {
        tap(home, "我的");
        tap(home, "点击登录或注册");
        return next(home, Signin.class);
    }

    /** The same way to Signin, signing in there. */
    private void signInFromUserCenter(Home home) {
        tap(home, "我的");
        tap(home, "点击登录或注册");
        signIn(home, PHONE, "abc123");
    }

    /**
     * Encodes the password with the app's own Utils.encryptPassword, so the server sees the same
     * form the app sends; a "code":1 answer counts as an accepted login.
     */
    private boolean serverAccepts(String pwd) {
        return post("http://api.example/user/login", "phone=" + PHONE + "&password=" + Utils.encryptPassword(pwd))
                .contains("\"code\":1");
    }

    /** The password is changed on another phone: the server ends this phone's sessions. */
    private void resetElsewhere(String pwd) {
        // The token request must come first: it sends the SMS whose code server.lastSms then reads
        // and passes as the reset token.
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
        type(up, R.id.inc_sigup_phone, R.id.iv_row_cet, PHONE);
        // The send-code tap is handed to code(...) as the action, and its result is typed into the
        // code row.
        type(up, R.id.inc_sigup_vcode, R.id.iv_row_cet, code(PHONE, () -> click(up, R.id.sendVcodeButton)));
        // "abc12" has five characters, one short of the six-character minimum, so the first submit
        // must be refused with a toast.
        type(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, "abc12");
        click(up, R.id.cb_is_regulation_agree);
        click(up, R.id.tv_main_right);
        assertEquals("密码长度应该6-18位", toast());
        assertEquals("请输入密码（6-18位）", ((TextView) up.findViewById(R.id.inc_sigup_pwd).findViewById(R.id.iv_row_cet)).getHint().toString());
        type(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, "abc123");
        // With six characters the same form passes and the app moves on to adding the first
        // patient.
        click(up, R.id.tv_main_right);

        AddPatientInfo add = next(up, AddPatientInfo.class);
        // the phone is the new account's own: no phone row, no code
        assertTrue(screen(add), screen(add).startsWith("完善就诊人信息\n跳过\n姓名\n\n身份证号\n"));
        field(add, R.id.include_addpatientinfo_name, "张三");
        field(add, R.id.include_addpatientinfo_idcode, "110101199001011234");
        // The reset button here leads back to Home with the name and ID code already entered, and
        // the server check below expects that patient to exist.
        click(add, R.id.tv_addpatientinfo_reset);
        Home back = next(add, Home.class);
        // The password typed at sign-up must be the one the server now accepts.
        assertTrue(serverAccepts("abc123"));
        // The new session's UID and TOKEN, read from the app, let the test list the account's
        // patients on the server.
        String patients = post("http://api.example/patient/getList",
                "UID=" + UserUtils.getUserId(back) + "&TOKEN=" + UserUtils.getUserToken(back));
        assertTrue(patients, patients.contains("\"name\":\"张三\",\"phone\":\"" + PHONE + "\""));
    }

    @Test
    public void signInWithPassword() {
        account(PHONE, "abc123");
        // the phone and password go over TLS only: plain HTTP leads nowhere
        System.setProperty("http.proxyPort", "1");
        Home home = home();
        Signin signin = signinFromUserCenter(home);
        type(signin, R.id.et_signin_phone, PHONE);
        // "abc124" differs from the real password only in its last character, so the server must
        // refuse it.
        type(signin, R.id.et_signin_pwd, "abc124");
        click(signin, R.id.btn_signin);
        waitFor("the server's answer", () -> dialog().contains("手机号或密码错误"));
        // After a refusal nothing is stored as signed in and the Signin screen stays open for
        // another try.
        assertFalse(UserUtils.isLoggedIn(signin));
        assertFalse(signin.isFinishing());

        type(signin, R.id.et_signin_pwd, "abc123");
        click(signin, R.id.btn_signin);
        // A successful sign-in closes Signin; the test waits for that because the answer comes
        // back asynchronously.
        waitFor("sign-in", signin::isFinishing);
        back(home);
        assertTrue(screen(home).contains(PHONE));
        // Home's user row shows the phone in place of the sign-in prompt once signed in.
        assertFalse(screen(home).contains("点击登录或注册"));
    }

    @Test
    public void signInWithSmsCode() {
        account(PHONE, "abc123");
        Signin signin = signinFromUserCenter(home());
        click(signin, R.id.tv_signin_sms);
        NoPasswordSingin sms = next(signin, NoPasswordSingin.class);
        type(sms, R.id.phone, R.id.et_input, PHONE);
        // The send-code button sits inside the code row, so it is looked up there and its
        // performClick is the action.
        type(sms, R.id.vcode, R.id.et_input, code(PHONE, sms.findViewById(R.id.vcode).findViewById(R.id.btn_resend_vcode)::performClick));
        click(sms, R.id.btn_bottom);

        // SMS sign-in starts Home anew, and the account's phone shows on its 我的 tab.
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
        // Forgot-password reuses the Signup screen under the title 找回密码 and without the terms row.
        assertTrue(screen(reset).contains("找回密码"));
        assertFalse(screen(reset).contains("我已阅读并同意"));
        type(reset, R.id.inc_sigup_phone, R.id.iv_row_cet, PHONE);
        type(reset, R.id.inc_sigup_vcode, R.id.iv_row_cet, code(PHONE, () -> click(reset, R.id.sendVcodeButton)));
        // any character outside the basic plane is allowed
        type(reset, R.id.inc_sigup_pwd, R.id.iv_row_cet, "new456😀");
        click(reset, R.id.tv_main_right);

        Home home = next(reset, Home.class);
        // A successful reset also signs the user in.
        assertTrue(UserUtils.isLoggedIn(home));
        assertTrue(serverAccepts("new456😀"));
        // The new password now works on the server and the old one no longer does.
        assertFalse(serverAccepts("abc123"));
    }

    @Test
    public void gatedTileOpensItsScreenAfterSignIn() {
        account(PHONE, "abc123");
        Home home = home();
        // Tapping 我的关注 while signed out routes through Signin first.
        tap(home, "我的关注");
        signIn(home, PHONE, "abc123");
        // After sign-in the gated screen is started from the Signin screen, so it is looked up
        // there.
        FollowingDoctorList list = next(lastSignin, FollowingDoctorList.class);
        assertTrue(screen(list).contains("我关注的医生"));
    }

    @Test
    public void expiredSessionAsksToSignInAgain() {
        account(PHONE, "abc123");
        signInFromUserCenter(home());
        // This ends the session signInFromUserCenter just stored, while the app still holds it.
        resetElsewhere("xyz789");

        // the next start: Home's first signed-in request is answered -3
        Home home = home();
        // The new password is needed here, since the reset replaced "abc123".
        signIn(home, PHONE, "xyz789");
        assertFalse("Home stays under Signin", home.isFinishing());
        back(home);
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
        // An empty submit is refused with a toast and the screen stays open.
        click(feedback, R.id.btn_feedback_submit);
        assertEquals("请填写内容", toast());
        assertFalse(feedback.isFinishing());
        type(feedback, R.id.et, "挂号很方便，希望增加夜间门诊");
        click(feedback, R.id.btn_feedback_submit);
        // With text entered the screen closes only once the server has answered.
        waitFor("the server's answer", feedback::isFinishing);
    }

    @Test
    public void signOut() {
        account(PHONE, "abc123");
        Home home = home();
        signInFromUserCenter(home);
        // The session is captured before signing out so the test can later show the server no
        // longer honours it.
        String session = "UID=" + UserUtils.getUserId(home) + "&TOKEN=" + UserUtils.getUserToken(home);
        // Leaves Signin and returns to Home, still on its 我的 tab, where 设置 is tapped.
        back(home);

        tap(home, "设置");
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.btn_setting_logout);
        assertTrue(dialog().contains("确定要退出当前账号吗？"));
        // Sign-out runs only after the confirm dialog's 退出 button.
        tapDialog("退出");
        waitFor("sign-out", settings::isFinishing);
        assertEquals("已退出登录", toast());
        assertFalse(UserUtils.isLoggedIn(home));
        // A -3 answer to the captured session shows the server has ended it.
        assertTrue(post("http://api.example/patient/getList", session).contains("\"code\":-3"));
        back(home);
        assertTrue(screen(home).contains("点击登录或注册"));
    }

    /** The checks the sign-up, code and SMS sign-in screens make, and the 60 s resend wait. */
    @Test
    public void signUpAndCodeRules() {
        account(PHONE, "abc123");
        Signin signin = signinFromUserCenter(home());
        click(signin, R.id.tv_signin_register);
        Signup up = next(signin, Signup.class);
        // Seven digits is too short for a phone number, so sending a code is refused with a toast.
        type(up, R.id.inc_sigup_phone, R.id.iv_row_cet, "1380000");
        click(up, R.id.sendVcodeButton);
        assertEquals("请正确填写您的手机号码", toast());
        type(up, R.id.inc_sigup_phone, R.id.iv_row_cet, PHONE);
        // The account made above already owns PHONE, so the server answers that it is registered.
        click(up, R.id.sendVcodeButton);
        waitFor("the server's answer", () -> dialog().contains("该手机号已注册，请直接登录"));

        // A number with no account, so the code is sent and the countdown starts.
        String phone = "13900000003";
        type(up, R.id.inc_sigup_phone, R.id.iv_row_cet, phone);
        // The send-code button is looked up inside the phone row.
        TextView resend = up.findViewById(R.id.inc_sigup_phone).findViewById(R.id.sendVcodeButton);
        String code = code(phone, resend::performClick);
        assertTrue(resend.getText().toString().endsWith("秒后重新获取"));
        assertFalse(resend.isEnabled());
        // Advancing the main looper 60 seconds ends the countdown, and the button shows 重新获取 and
        // is enabled again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新获取", resend.getText().toString());
        assertTrue(resend.isEnabled());

        // Appending a digit makes the code differ from the one sent, so only the server can refuse
        // it.
        type(up, R.id.inc_sigup_vcode, R.id.iv_row_cet, code + "9");
        type(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, "abc123");
        click(up, R.id.tv_main_right);
        // The terms box is still unchecked, so the app refuses before asking the server.
        assertEquals("您未同意条款", toast());
        click(up, R.id.cb_is_regulation_agree);
        click(up, R.id.tv_main_right);
        waitFor("the server's answer", () -> dialog().contains("验证码错误或已过期"));
        assertFalse(UserUtils.isLoggedIn(up));
        // The back arrow closes Signup, leaving Signin on top for the SMS sign-in check.
        click(up, R.id.img_main_back);

        click(signin, R.id.tv_signin_sms);
        NoPasswordSingin sms = next(signin, NoPasswordSingin.class);
        type(sms, R.id.phone, R.id.et_input, PHONE);
        click(sms, R.id.btn_bottom);
        // The SMS screen refuses to submit with a phone but no code.
        assertEquals("请输入验证码", toast());
    }
}
