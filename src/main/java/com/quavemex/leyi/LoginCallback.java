/*
 * Receives the result of the server login made with a WeixinEntity and shows loading when the
 * request starts. A bean with code 1 saves the uid, token, nickname and avatar URL and opens Home;
 * any other code shows the server message, a null bean does nothing, and a failure shows a toast.
 */
package com.quavemex.leyi;

import android.widget.Toast;

import com.quavemex.leyi.bean.WeixinEntity;
import com.quavemex.leyi.bean.reg.RegBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.UserUtils;

class LoginCallback implements DataCallBack<RegBean> {
	final BaseWxActivity activity;
	final WeixinEntity entity;

	LoginCallback(BaseWxActivity baseWxActivity, WeixinEntity weixinEntity) {
		activity = baseWxActivity;
		entity = weixinEntity;
	}

	@Override
	public void onRequestStart() {
		activity.showLoading("等待...");
	}

	@Override
	public void onSuccess(RegBean regBean, String responseStr) {
		if (regBean != null) {
			// Only code 1 counts as a successful login; getDatum is read only on this path.
			if (regBean.getCode() == 1) {
				UserUtils.saveLoginUser(activity, regBean.getDatum().getUid(),
						regBean.getDatum().getToken(), entity.getNickname());
				UserUtils.saveOtherLogin(activity, entity.getHeadimgurl());
				Home.start(activity);
			} else {
				Toast.makeText(activity, regBean.getMessage(), Toast.LENGTH_SHORT).show();
			}

		}
	}

	@Override
	public void onFailure() {
		Toast.makeText(activity, "登录失败", Toast.LENGTH_LONG).show();
	}
}
