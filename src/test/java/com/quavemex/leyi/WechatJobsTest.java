package com.quavemex.leyi;

import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat sign-in: Signin → WeChat (stand-in) → WXEntryActivity → WeChat's OAuth (HTTPS) → /user/wxLogin. */
public class WechatJobsTest extends JobTest {

    @Before
    public void freshProcess() {
        // a fresh app process has no WeChat API object yet
        Signin.wxApi = null;
    }

    /** 我的 → 我的档案 (needs sign-in) → Signin → 微信登录: WeChat answers on WXEntryActivity. */
    private Signin wechat(Home home) {
        tap(home, "我的");
        click(home, R.id.layout_patient);
        Signin signin = next(home, Signin.class);
        click(signin, R.id.btn_signin_wx);
        WXEntryActivity entry = next(signin, WXEntryActivity.class);
        waitFor("WeChat answer handled", entry::isFinishing);
        lastSignin = entry;
        return signin;
    }

    @Test
    public void wechatSigninReachesHomeWithNickname() {
        Home home = home();
        WXAPIFactory.setNextAuthResult(BaseResp.ErrCode.ERR_OK, "081kQ2Ga1ZhNcF0");
        Signin signin = wechat(home);
        Home signedIn = next(lastSignin, Home.class);
        // Home.start clears the screens above Home: Signin goes
        close(signin);

        assertTrue(UserUtils.isLoggedIn(signedIn));
        tap(signedIn, "我的");
        assertTrue(screen(signedIn), screen(signedIn).contains("微信用户NcF0"));
        // the server holds the session
        String reply = post("http://api.example/patient/getList", "UID=" + UserUtils.getUserId(signedIn)
                + "&TOKEN=" + UserUtils.getUserToken(signedIn));
        assertTrue(reply, reply.contains("\"code\":1"));
    }

    @Test
    public void cancelledWechatLeavesSignedOut() {
        Home home = home();
        Signin signin = wechat(home);
        assertEquals("取消!", toast());
        assertFalse(UserUtils.isLoggedIn(signin));
        assertFalse(signin.isFinishing());
    }

    /** A code WeChat's OAuth refuses says so; an answer that comes into a new process still signs in. */
    @Test
    public void refusedCodeThenAnAnswerInANewProcess() {
        Home home = home();
        WXAPIFactory.setNextAuthResult(BaseResp.ErrCode.ERR_OK, "");
        Signin signin = wechat(home);
        waitFor("refusal", () -> "登录失败".equals(toast()));
        assertFalse(UserUtils.isLoggedIn(signin));

        WXAPIFactory.setNextAuthResult(BaseResp.ErrCode.ERR_OK, "0a1bNewProcess");
        click(signin, R.id.btn_signin_wx);
        // the new process has no API object yet
        Signin.wxApi = null;
        WXEntryActivity entry = next(signin, WXEntryActivity.class);
        waitFor("WeChat answer handled", entry::isFinishing);
        assertTrue(UserUtils.isLoggedIn(next(entry, Home.class)));
    }
}
