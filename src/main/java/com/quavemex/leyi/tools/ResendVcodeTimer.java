/*
 * Counts down 60 seconds after a verification code is requested. Each second it keeps the attached
 * button disabled and shows the remaining seconds, then re-enables the button with retry text at
 * the end. compact selects white text throughout; otherwise the text is grey while counting and
 * uses the _6699ff resource color at the end.
 */
package com.quavemex.leyi.tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;

/**
 * 获取验证码后的倒计时,倒计时结束后才能重新获取
 */
public class ResendVcodeTimer extends CountDownTimer {

    public Context context;
    private boolean finished;
    private TextView button;
    private String text;
public boolean compact;
    public ResendVcodeTimer(Context context,boolean compact) {
        super(60 * 1000, 1000);//总时长： 倒计时间隔  即 每 间隔一秒
        this.compact = compact;
        this.context = context;
    }

    /**
     * Must be set before start() for any on-screen updates; with no button, only the finished flag
     * changes.
     */
    public void setButton(TextView button) {
        this.button = button;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onFinish() {
        finished = true;
        this.setText("");
        if (button != null) {
            button.setEnabled(true);
            // Fallback used only when the application context is null; otherwise the color
            // resource replaces it.
            int color = -8663752;
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();
            if (applicationContext != null) {
                color = applicationContext.getResources().getColor(R.color._6699ff);
            }
            if (compact) {
                button.setTextColor(applicationContext.getResources().getColor(R.color._ffffff));

                button.setText("重新获取");
            } else {
                button.setTextColor(color);
                button.setText("重新获取");
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        finished = false;
        if (button != null) {
            button.setEnabled(false);
            if (compact) {
                button.setTextColor(context.getResources().getColor(R.color._ffffff));
                // Integer division truncates, so 59,990 ms left shows 59.
                button.setText(millisUntilFinished / 1000 + "秒");
            } else {

                button.setTextColor(0xffafafaf);
                button.setText(millisUntilFinished / 1000 + "秒后重新获取");
            } }
    }
}
