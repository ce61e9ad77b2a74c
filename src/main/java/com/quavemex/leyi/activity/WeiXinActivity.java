/*
 * Runs a WeChat login. The button sends an SDK auth request and sets a static flag. When the
 * activity resumes with that flag set, it clears the flag and exchanges the static authCode for an
 * access token and openid. These are then used to fetch the user's profile, which is only logged.
 * Each step is an asynchronous GET with a 30 second timeout, and the next request is started from
 * the previous one's success callback.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.L;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinActivity extends Activity {

	/**
	 * Created and registered in onCreate; sendAuthRequest needs this to have run first.
	 */
	public static IWXAPI wxApi;
	/**
	 * Static, so it keeps its value across instances; set true before the auth request and
	 * consumed once in onResume.
	 */
	public static boolean isWXLogin;

	public static String appId = "YOUR_WX_APP_ID"; // 应用号
	public static String appSecret = "YOUR_WX_APP_SECRET"; // 应用秘钥
	public static String authCode =  "";

	final void sendAuthRequest(){
		isWXLogin = true;
		final SendAuth.Req req = new SendAuth.Req();
		// Asks for the snsapi_userinfo scope, which the later userinfo request relies on.
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo";

		wxApi.sendReq(req);
	}

	private void requestAccessToken(){
		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+appId+"&secret="+appSecret+"&code="+authCode+"&grant_type=authorization_code";
		
		// The timeout is given in milliseconds, here 30 seconds.
		HttpUtils httpUtils = new HttpUtils(30 * 1000);
		httpUtils.send(HttpRequest.HttpMethod.GET, url, new  RequestCallBack<String>() {

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					// A reply without "access_token" or "openid" makes getString throw, which
					// lands in the catch and shows the failure toast.
					JSONObject obj = new JSONObject(responseInfo.result);
					final String accessToken = obj.getString("access_token");
					final String openId = obj.getString("openid");
					requestUserInfo(accessToken, openId);
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(WeiXinActivity.this, "微信登录失败", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				
			}

			@Override
			public void onStart() {
				
			}
		});
	}
	
	
	public void requestUserInfo(String accessToken, String openId) {
		String url = "https://api.weixin.qq.com/sns/userinfo?access_token="+accessToken+"&openid="+openId;
		
		HttpUtils httpUtils = new HttpUtils(30 * 1000);
		httpUtils.send(HttpRequest.HttpMethod.GET, url, new  RequestCallBack<String>() {

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// Only logs the profile JSON; nothing is parsed or stored.
				L.log("个人信息 = " + responseInfo.result);
			}

			@Override
			public void onFailure(HttpException error, String msg) {

			}

			@Override
			public void onStart() {

			}
		});
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.registerApp(appId);
        L.log("====onCreate()======");
        // Reset so a flag left over from an earlier instance does not trigger a token request on
        // the first resume.
        isWXLogin = false;

        ((Button) findViewById(R.id.btn_login_weixin)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sendAuthRequest();
			}
		});
    }

	@Override
	protected void onResume() {
		super.onResume();
		Toast.makeText(this, "+++isWXLogin +++++++++++++ = "+isWXLogin, Toast.LENGTH_LONG).show();
		if (isWXLogin) {
			// Cleared before the request, so one auth attempt leads to at most one token exchange.
			isWXLogin = false;
			requestAccessToken();
		}
	}

}
