/*
 * Click handler for the back image on the body-map screen; SmartGuide.startLocation only calls
 * finish.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class SmartGuide$$ViewInjector$1 implements View.OnClickListener {
  final SmartGuide activity;

  SmartGuide$$ViewInjector$1(SmartGuide activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startLocation();
  }
}
