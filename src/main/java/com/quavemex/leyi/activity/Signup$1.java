/*
 * Click handler for the send-code button in the phone row; sendVcode checks the number and
 * requests a code.
 */
package com.quavemex.leyi.activity;

import android.view.View;

class Signup$1 implements View.OnClickListener {
  final Signup activity;

  Signup$1(Signup activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View v) {
    activity.sendVcode();
  }
}
