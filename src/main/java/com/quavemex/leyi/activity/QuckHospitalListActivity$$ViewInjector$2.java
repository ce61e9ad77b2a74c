/*
 * Click listener forwarding each tap to QuckHospitalListActivity.openDepartmentSelect, which opens
 * the department selection screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class QuckHospitalListActivity$$ViewInjector$2 implements View.OnClickListener {
QuckHospitalListActivity target;

  QuckHospitalListActivity$$ViewInjector$2(QuckHospitalListActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.openDepartmentSelect();
  }

}
