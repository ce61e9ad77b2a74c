/*
 * Handles WeChat SDK callbacks for login. onCreate picks the app id and secret by isPlatform,
 * registers the shared Signin.wxApi once, and passes it the launching intent, which calls back
 * onReq or onResp. A successful auth response stores its code in Signin.wxCode and starts a chain:
 * the code is exchanged for an access token and openid, the user profile is fetched, and a
 * WeixinEntity goes to NetCon.wxLogin with a LoginCallback. The activity finishes right after each
 * callback while the HTTP requests continue, and their toasts use the application context.
 */
package com.quavemex.leyi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.bean.WeixinEntity;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWxActivity extends BaseActivity implements IWXAPIEventHandler {

	/**
	 * Casts every response to SendAuth.Resp. Every error code other than ERR_OK only shows a
	 * toast; ERR_OK starts the token request, and finish runs in every case.
	 */
	@Override
	public void onResp(BaseResp res) {
		SendAuth.Resp sendResp = (SendAuth.Resp) res;
		L.log("resp = " + sendResp.toString());
		L.log("resp.errCode = " + res.errCode);
		L.log("resp.errStr = " + res.errStr);
		L.log("sendResp.code = " + sendResp.code);
		L.log("sendResp.state = " + sendResp.state);
		switch (res.errCode) {
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Toast.makeText(this, "取消!", Toast.LENGTH_LONG).show();
			break;
		case BaseResp.ErrCode.ERR_OK:
			Toast.makeText(this, "登陆中...", Toast.LENGTH_SHORT).show();
			Signin.wxCode = sendResp.code;
			requestAccessToken();

			break;
		default:
			Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
			break;
		}
		finish();

	}

	/**
	 * SDK requests are only logged before the activity closes.
	 */
	@Override
	public void onReq(BaseReq req) {
		L.log("req = " + req.toString());
		finish();
	}

	private String appId;
	private String appSecret;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isPlatform) {
			appId = Signin.wxAppId;
			appSecret = Signin.wxAppSecret;
		} else {
			appId = Signin.wxAppIdAlt;
			appSecret = Signin.wxAppSecretAlt;
		}

		// The API object is static on Signin, so it is created and registered once per process,
		// with whichever app id the first activity to get here chose.
		if (Signin.wxApi == null) {
			Signin.wxApi = WXAPIFactory.createWXAPI(this, appId, true);
			Signin.wxApi.registerApp(appId);
		}
		Signin.wxApi.handleIntent(getIntent(), this);

	}

	/**
	 * setIntent keeps getIntent matching the intent just handled, then the activity closes.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		Signin.wxApi.handleIntent(intent, this);
		L.log("WXEntryActivity = == = onNewIntent");
		finish();
	}

	/**
	 * Builds the token URL from appId, appSecret and Signin.wxCode; a reply missing access_token
	 * or openid throws JSONException, which stops the chain with a failure toast.
	 */
	private void requestAccessToken() {
		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
				+ appId + "&secret=" + appSecret + "&code=" + Signin.wxCode
				+ "&grant_type=authorization_code";
		// Each request uses its own HttpUtils with a timeout of 30000.
		HttpUtils httpUtils = new HttpUtils(30000);
		httpUtils.send(HttpMethod.GET, url,
				new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current, boolean isUploading) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> respInfo) {

						try {
							JSONObject jsonObject = new JSONObject(respInfo.result);
							String accessToken = jsonObject.getString("access_token");
							String openid = jsonObject.getString("openid");
							requestUserInfo(accessToken, openid);
						} catch (JSONException e1) {

							e1.printStackTrace();
							Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onStart() {

					}
				});

	}

	/**
	 * Reads unionid, nickname, headimgurl, sex and openid from the profile; if any is missing the
	 * chain stops with a failure toast. The openid stored comes from the profile, not from the
	 * parameter.
	 */
	public void requestUserInfo(final String access_token, String openid) {
		String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
				+ access_token + "&openid=" + openid;
		HttpUtils httpUtils = new HttpUtils(30000);
		httpUtils.send(HttpMethod.GET, url,
				new RequestCallBack<String>() {

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> respInfo) {
						L.log("个人信息 = " + respInfo.result);
						try {
							JSONObject jsonObject = new JSONObject(respInfo.result);
							String unionid = jsonObject.getString("unionid");
							String nickname = jsonObject.getString("nickname");
							String headimgurl = jsonObject.getString("headimgurl");
							String sex = jsonObject.getString("sex");
							String openid = jsonObject.getString("openid");

							WeixinEntity weixinEntity = new WeixinEntity();
							weixinEntity.setUnionid(unionid);
							weixinEntity.setNickname(nickname);
							weixinEntity.setHeadimgurl(headimgurl);
							weixinEntity.setSex(sex);
							weixinEntity.setAccess_token(access_token);
							weixinEntity.setOpenid(openid);
							loginWithWeixin(weixinEntity);
						} catch (JSONException e1) {
							e1.printStackTrace();
							Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
					}

					@Override
					public void onStart() {
					}
				});
	}

	@Override
	public void onPause() {
		// Must run before super.onPause, which clears isResumed; after that dismissLoading would
		// do nothing.
		dismissLoading();
		super.onPause();
		L.log("Singin === WXEntryActivity = == = onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after super.onResume, so isResumed is already true and showLoading posts its
		// message.
		showLoading("等待...");
		L.log("WXEntryActivity = == = onResume");
	}

	public void loginWithWeixin(WeixinEntity weixinEntity) {
		// A new LoginCallback carries the entity so the nickname and avatar URL can be saved on
		// success.
		NetCon.wxLogin(this, weixinEntity, new LoginCallback(this, weixinEntity),
				RegBean.class);
	}

	/**
	 * Left empty; the SDK intent is passed to Signin.wxApi in onCreate instead.
	 */
	@Override
	public void handleIntent(Intent intent) {

	}

	@Override
	public void initViews() {

	}

	/**
	 * BaseActivity.onCreate needs a layout for setContentView before the SDK intent is handled.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.package_listitem;
	}

}
