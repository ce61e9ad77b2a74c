/*
 * Callback for the verification-code request. The loading dialog opens when the request starts and
 * closes on success or failure.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.tools.DataCallBack;

class Signup$2 implements DataCallBack<MsgBean> {
  final Signup activity;

  Signup$2(Signup activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(MsgBean t, java.lang.String val) {
    activity.dismissLoading();
    // The resend countdown restarts only when the reply is non-null and its code is 1.
    if (t != null && t.getCode() == 1) {
      activity.restartResendTimer();
    }
  }

  @Override
  public void onFailure() {
    activity.dismissLoading();
  }

  @Override
  public void onRequestStart() {
    activity.showLoading("加载中...");
  }
}
