/*
 * Confirm handler for the hotline dialog: when the alert reports its sure action, it dials the
 * number held by the enclosing click listener through Utils.callPhone.
 */
package com.quavemex.leyi.activity;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.tools.Utils;

class FillInfomationActivity$1$1 implements BaseActivity.OnAlertSureClickListener {
  final FillInfomationActivity$1 clickListener;

  FillInfomationActivity$1$1(FillInfomationActivity$1 clickListener) {
    this.clickListener = clickListener;
  }

  public void onSure() {
    Utils.callPhone(clickListener.activity, clickListener.tel);
  }
}
