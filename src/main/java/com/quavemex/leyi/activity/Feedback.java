/*
 * Feedback screen: the user types into et and taps submit. Empty text shows a toast; otherwise
 * NetCon.addFeedback sends the text with this activity as the callback. The callback shows a
 * loading dialog when the request starts and hides it on success or failure. The screen closes
 * only when the returned MsgBean has code 1, so a failed or rejected submit leaves the text in
 * place for another try.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;

public class Feedback extends BaseActivity implements DataCallBack<MsgBean> {
	@InjectView(R.id.et)
    EditText et;

	@OnClick(R.id.btn_feedback_submit)
	void clicksubmit() {
		String content = et.getText().toString();
		if (Utils.isEmpty(content)) {
			showToast("请填写内容");
		} else {
			// this is passed twice: once as the context and once as the DataCallBack that receives
			// the MsgBean response.
			NetCon.addFeedback(this, content, this, MsgBean.class);
		}
	}

	@OnClick(R.id.btn_back)
	void clickback() {
		finish();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_feedback;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void handleIntent(Intent intent) {

	}

	@Override
	public void onSuccess(MsgBean result, String tag) {
		dismissLoading();
		if (result != null && result.getCode() == 1) {
			finish();
		}
	}

	@Override
	public void onFailure() {
		dismissLoading();
	}

	@Override
	public void onRequestStart() {
		showLoading("正在提交...");
	}

}
