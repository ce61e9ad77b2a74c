/*
 * Click handler for the back control of the question screen; SmartGuideQuestion.startLocation only
 * calls finish.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class SmartGuideQuestion$$ViewInjector$1 implements View.OnClickListener {
  final SmartGuideQuestion activity;

  SmartGuideQuestion$$ViewInjector$1(SmartGuideQuestion activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.startLocation();
  }
}
