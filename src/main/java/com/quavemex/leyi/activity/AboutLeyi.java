/*
 * A fixed screen that shows the activity_about_leyi layout and ignores any intent data; its only
 * action, a click on the back control, finishes the activity.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;

public class AboutLeyi extends BaseActivity {
	@InjectView(R.id.tvMainTitle)
	View tvmaintitle;

	@Override
	public int getLayoutId() {
		return R.layout.activity_about_leyi;
	}

	@Override
	public void initViews() {
	}

	@Override
	public void handleIntent(Intent intent) {
	}

	
	@OnClick(R.id.tv_back)
	void clickback() {
		finish();
	}

}
