/*
 * Click listener that forwards a tap on its view to the followed-doctor list's back handler,
 * clickback.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class FollowingDoctorList$$ViewInjector$1 implements View.OnClickListener {
  final FollowingDoctorList target;

  FollowingDoctorList$$ViewInjector$1(FollowingDoctorList target) {
    this.target = target;
  }

  public void onClick(View view) {
    target.clickback();
  }
}
