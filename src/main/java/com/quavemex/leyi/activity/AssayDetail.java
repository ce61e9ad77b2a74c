/*
 * Shows one assay's HTML detail. launch packs the id and read flag into the Intent, and
 * handleIntent reads them back. initViews requests the detail when the network is up, and
 * onSuccess renders the returned HTML in a WebView created at runtime. Without a network,
 * initViews shows the no-data panel instead. onDestroy detaches and destroys that WebView.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.NetUtils;
import com.quavemex.leyi.tools.Utils;

public class AssayDetail extends BaseActivity implements DataCallBack {

	@InjectView(R.id.linWeb)
	LinearLayout linweb;

	private String assayId;

	private WebView webView;

	@InjectView(R.id.nodata)
	View noDataView;

	@InjectView(R.id.rel)
	RelativeLayout rel;

	private boolean isRead;

	/**
	 * The keys "aid" and "bRead" must match the ones read in handleIntent.
	 */
	public static void launch(Activity act, String aid, boolean bRead) {
		Intent intent = new Intent(act, AssayDetail.class);
		intent.putExtra("aid", aid);
		intent.putExtra("bRead", bRead);
		act.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_assay_detail;
	}

	@Override
	public void handleIntent(Intent intent) {
		assayId = intent.getStringExtra("aid");
		isRead = intent.getBooleanExtra("bRead", false);
	}

	private void loadHtml(String data) {
		webView = new WebView(this);
		webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
		linweb.addView(webView);

	}

	@Override
	public void onSuccess(Object url, String json) {
		// Takes data.html from the response. A missing object or key gives an empty string, so an
		// empty page is loaded rather than the call failing.
		String data = JSONUtils.getStringFromObject(
				JSONUtils.getObjectFromJson(json, "data", null), "html", "");
		loadHtml(data);
		// Calls showTip with the "assay" type only when this detail was not already marked read.
		if (!isRead) {
			showTip("assay", assayId);
		}

	}

	@Override
	public void onFailure() {

	}

	@Override
	public void initViews() {
		if (NetUtils.isNetworkAvailable((Context) this)) {
			// When Utils.isEmpty reports the id empty, nothing is requested, and neither content
			// nor the no-data panel is shown.
			if (!Utils.isEmpty(assayId)) {
				NetCon.getAssayDetail(this, assayId, this, null);
			}
		} else {
			((TextView) ButterKnife.findById(noDataView, R.id.nodataInfo))
					.setText("暂无化验单详情");
			rel.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onRequestStart() {
	}

	@OnClick(R.id.btn_back)
	void startLocation() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field stays null until onSuccess has built a WebView. The view is removed from
		// linweb before it is destroyed, and the field is then cleared.
		if (webView != null) {
			linweb.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
	}
}
