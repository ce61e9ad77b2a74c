/*
 * Shows a title and a description that are passed through the intent built by start. handleIntent
 * stores the extras in fields, and initViews copies them into the text views. This needs
 * handleIntent to run before initViews; otherwise both fields are null and nothing is set.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.Utils;

public class HospitalInfo extends BaseActivity {
	/**
	 * The keys "desc" and "title" must match the ones read in handleIntent.
	 */
	public static void start(Activity activity, String desc, String title) {
		Intent intent = new Intent(activity, HospitalInfo.class);
		intent.putExtra("desc", desc);
		intent.putExtra("title", title);
		activity.startActivity(intent);
	}
	@InjectView(R.id.tvMainTitle) TextView tvMainTitle;
	@InjectView(R.id.tvShowText) TextView tvShowText;
	private String description;
	private String title;

	@Override
	public int getLayoutId() {
		return R.layout.hosp_intro;
	}

	@Override
	public void handleIntent(Intent intent) {
		this.description = intent.getStringExtra("desc");
		this.title = intent.getStringExtra("title");
	}

	@Override
	public void initViews() {
		// An empty or missing value keeps whatever text the layout already has.
		if (!Utils.isEmpty(description)) {
			tvShowText.setText(description);
		}
		if (!Utils.isEmpty(this.title)) {
			tvMainTitle.setText(this.title);
		}
	}
	
	@OnClick(R.id.llBack)
	void clickBack() {
		this.finish();
	}
}
