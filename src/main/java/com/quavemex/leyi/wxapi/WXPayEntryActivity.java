/*
 * Receives WeChat SDK callbacks: on the first launch and on every later intent it passes the
 * intent to the API object, which calls back onReq or onResp. Each response is posted to EventBus,
 * then the activity closes.
 */
package com.quavemex.leyi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * 微信支付结果入口：把微信返回的 BaseResp 发到 EventBus，
 * 由等待支付结果的页面（RegisterDetail、RegisterResult、BillList、PayDetailActivity）的 onEventMainThread(BaseResp) 接收。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, null);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent() in step with the intent just delivered.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		EventBus.getDefault().post(resp);
		// Closing right after posting keeps this entry screen off the back stack, so control
		// returns to the subscriber's screen.
		finish();
	}
}
