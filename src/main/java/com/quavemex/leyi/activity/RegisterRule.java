/*
 * Displays rule HTML passed in the launch intent under a title, falling back to a fixed title when
 * none is given. handleIntent reads both extras and sets the title at once, so the title view must
 * already be bound. initViews renders the HTML, and leaves the text view unchanged when the extra
 * is missing.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

public class RegisterRule extends BaseActivity {
    @InjectView(R.id.tv_reg_rule_details)
    TextView tvRegRuleDetails;
    @InjectView(R.id.tv_title)
    TextView tvMainTitle;

    private String html;
    private String title;

    /**
     * 关闭当前页面
     */
    private void closePage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.n_s_fashangguize;
    }

    @Override
    public void handleIntent(Intent intent) {
        html = intent.getStringExtra("html");
        title = intent.getStringExtra("title");
        // An empty title falls back to the default just as a missing one does.
        if (TextUtils.isEmpty(title)) {
            title = "取号规则";
        }
        tvMainTitle.setText(title);
    }

    @Override
    public void initViews() {
        if (html != null) {
            tvRegRuleDetails.setText(Html.fromHtml(html));
        }
    }

    @OnClick(R.id.btn_back)
    void startLocation() {
        closePage();
    }

}
