/*
 * Click handler for a symptom row; it loads the guide step for its uid, and the reply replaces
 * this screen's content.
 */
package com.quavemex.leyi.activity;

import android.view.View;

class SmartGuideQuestion$2 implements View.OnClickListener {
  final SmartGuideQuestion activity;

  final String uid;

  SmartGuideQuestion$2(SmartGuideQuestion activity, String uid) {
    this.activity = activity;
    this.uid = uid;
  }

  @Override
  public void onClick(View v) {
    activity.loadGuide(uid);
  }
}
