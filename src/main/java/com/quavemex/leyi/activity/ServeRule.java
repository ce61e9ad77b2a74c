/*
 * Static page whose text comes from its layout: it reads no intent extras, initViews does nothing,
 * tvContent is not touched here, and back only finishes.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

public class ServeRule extends BaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_umeng_service_center_micro_serve_rule;
	}

	@Override
	public void handleIntent(Intent intent) {
	}

	@Override
	public void initViews() {

	}

	@InjectView(R.id.tv_content)
	TextView tvContent;

	@OnClick({ R.id.topbar_back })
	void clickBack() {
		finish();
	}

}
