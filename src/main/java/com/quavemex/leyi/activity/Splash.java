/*
 * Shows a splash screen and then opens the next screen after a 1.5 second delay. The cloud view's
 * height is set from the screen width when the layout is built. Each onResume starts a one-shot
 * Timer, and onPause cancels it, so leaving the splash early stops navigation and returning starts
 * the full delay again. When the timer fires, a stored flag decides whether Home or the
 * Walkthought intro opens.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.ViewUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导页
 */
public class Splash extends BaseActivity {
    /**
     * Holds the pending navigation timer between onResume and onPause; it is null once cancelled.
     */
    private Timer timer;
    @InjectView(R.id.iv_cloud)
    View mIvCloud;
    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
        // Keeps the cloud proportional to the screen width. For example, 1080 px wide gives 1080 *
        // 294 / 670 ≈ 473.9, which is truncated to 473.
        ViewUtils.setViewHeight(mIvCloud, (int) (ScreenUtils.getScreenWidth(this) * 294f / 670f));
    }

    @Override
    public void onPause() {
        // Cancelling here keeps a splash left before the delay from navigating, and nulling lets
        // the next onResume schedule a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        super.onPause();
    }

    private void startLocation() {
        timer = new Timer();

        // Fires once, 1500 ms after scheduling, with no repeat period.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                navigateNext();
            }

        }, 1500);
    }

    final void navigateNext() {
        Class cls = Home.class;
        // 已看过引导页则直接进入首页
        String value = LocalStorage.getInstance(this).getString("key_splash_page");
        // Any value other than exactly "true" routes to Walkthought, which writes "true" itself so
        // later launches go straight to Home.
        if (!value.equals("true")) {
            cls = Walkthought.class;
        }

        Intent intent = new Intent(this, cls);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocation();
    }
}
