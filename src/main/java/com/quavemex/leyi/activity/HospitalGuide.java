/*
 * Shows a guide built from server JSON. initViews requests it through NetCon.getServiceList with
 * this activity as the callback, and a loading indicator is shown when the request starts. On
 * success, the raw response string is parsed and each entry of its "data" array is turned into a
 * view inside mContent. Only entries of type "text_list" produce a view.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.view.BaseView;
import com.quavemex.leyi.view.PublicTextListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalGuide extends BaseActivity implements DataCallBack {
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, HospitalGuide.class);
		activity.startActivity(intent);
	}
	@InjectView(R.id.tvMainTitle) TextView tvMainTitle;
	@InjectView(R.id.llContent) LinearLayout mContent;

	@Override
	public int getLayoutId() {
		return R.layout.hosp_booking_guide;
	}

	@Override
	public void handleIntent(Intent intent) {
	}

	@Override
	public void onRequestStart() {
		showLoading("加载中");
	}
	
	private void showGuide(JSONObject jo) {
		try {
			// Old content is removed first, so a repeated load replaces the views instead of
			// adding more.
			mContent.removeAllViews();
			JSONArray jsonArray = JSONUtils.getArrayFromObject(jo, "data", null);
			// A missing or empty "data" array leaves the container empty.
			if (jsonArray != null && jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject mJsonObject = jsonArray.getJSONObject(i);
					BaseView mBaseView = null;
					String type = JSONUtils.getStringFromObject(mJsonObject, "mType", null);
					// Any exception in this loop is caught outside it, which ends processing of
					// the remaining entries.
					if (type.equals("text_list")) {
						mBaseView = new PublicTextListView(this, mJsonObject);
					}
					if (mBaseView != null) {
						mContent.addView(mBaseView.getView());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(Object data, String response) {
		// Loading is dismissed before parsing, so it is hidden even when the response is not valid
		// JSON.
		dismissLoading();
		try {
			// The raw response string is parsed here. The data object is not used.
			JSONObject jo = new JSONObject(response);
			showGuide(jo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initViews() {
		NetCon.getServiceList(this, this);
	}
	
	@OnClick(R.id.llBack)
	void clickBack() {
		this.finish();
	}

	@Override
	public void onFailure() {
		dismissLoading();
	}
}
