/*
 * Click listener for the hotline label: it shows a confirmation alert with the stored number and
 * gives the alert a handler that places the call.
 */
package com.quavemex.leyi.activity;

import android.view.View;

class FillInfomationActivity$1 implements View.OnClickListener {
  final FillInfomationActivity activity;
  final String tel;

  FillInfomationActivity$1(FillInfomationActivity activity, String tel) {
    this.activity = activity;
    this.tel = tel;
  }

  public void onClick(View v) {
	  activity.showSweetAlert("提示","拨打:"+tel,"确认","取消",new FillInfomationActivity$1$1(this));
  }
}
