/*
 * Click handler for the complete-message view that forwards each click to the activity's
 * clickCompleteMessage submit step.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class AddHospitalInfo$$ViewInjector$1 implements View.OnClickListener {
  final AddHospitalInfo activity;

  AddHospitalInfo$$ViewInjector$1(AddHospitalInfo activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.clickCompleteMessage();
  }
}
