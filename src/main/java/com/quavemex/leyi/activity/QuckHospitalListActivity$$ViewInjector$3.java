/*
 * Click listener forwarding each tap to QuckHospitalListActivity.showDatePicker, which opens a
 * date dialog that reloads the results.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class QuckHospitalListActivity$$ViewInjector$3 implements View.OnClickListener {
QuckHospitalListActivity target;

  QuckHospitalListActivity$$ViewInjector$3(QuckHospitalListActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.showDatePicker();
  }

}
