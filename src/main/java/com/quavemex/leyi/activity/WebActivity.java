/*
 * Shows a web page inside the app. A WebView is created in code and added to a container layout.
 * The title comes from the launch extra, or from the page's own title when none is given. Links
 * are followed inside the same view. onDestroy detaches and destroys the WebView.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.Utils;

public class WebActivity extends BaseActivity {
    @InjectView(R.id.title) TextView mTvMainTitle;
    @InjectView(R.id.tv_back) TextView mBack;
    @InjectView(R.id.href) LinearLayout mLin;
    String title;
    private String url;

    /**
     * The unit argument is passed as the "url" extra that handleIntent reads.
     */
    public static void start(Activity activity, String title, String unit) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", unit);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_app;
    }

    @Override
    public void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        L.log(title + "\n" + url);
    }


    WebView webView;

    @Override
    public void initViews() {
        mTvMainTitle.setText(title);

        // Built in code rather than inflated, so it has to be removed from mLin before it is
        // destroyed.
        webView = new WebView(this);
        mLin.addView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 未传入标题时使用网页标题
                if(Utils.isEmpty(WebActivity.this.title))
                    mTvMainTitle.setText(title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @OnClick(R.id.tv_back)
    void clickback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from the layout before destroying it; nulling it stops any later
        // use.
        if(webView != null){
            mLin.removeAllViews();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }


}
