/*
 * Click listener holding a QuckHospitalListActivity and forwarding each tap to its clickBack,
 * which finishes that screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class QuckHospitalListActivity$$ViewInjector$1 implements View.OnClickListener {
QuckHospitalListActivity target;

  QuckHospitalListActivity$$ViewInjector$1(QuckHospitalListActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.clickBack();
  }

}
