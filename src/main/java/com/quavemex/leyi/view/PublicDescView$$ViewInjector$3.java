/*
 * Click listener that calls openHospitalDetail on the held PublicDescView each time the bound view
 * is clicked.
 */
package com.quavemex.leyi.view;

import android.view.View;

final class PublicDescView$$ViewInjector$3 implements View.OnClickListener {
  final PublicDescView view;

  PublicDescView$$ViewInjector$3(PublicDescView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.openHospitalDetail();
  }
}
