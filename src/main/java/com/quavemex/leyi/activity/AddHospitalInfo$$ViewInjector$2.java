/*
 * Click handler for the back view that forwards each click to the activity's clickBack, which
 * finishes the screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class AddHospitalInfo$$ViewInjector$2 implements View.OnClickListener {
  final AddHospitalInfo activity;

  AddHospitalInfo$$ViewInjector$2(AddHospitalInfo activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.clickBack();
  }
}
