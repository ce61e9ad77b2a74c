/*
 * Touch handler for the body image. When the finger lifts, it looks up the hotspot under the touch
 * point; if one matches, it opens SmartGuideQuestion with that tag and closes this screen.
 */
package com.quavemex.leyi.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

class SmartGuide$1 implements View.OnTouchListener {
  final SmartGuide activity;

  SmartGuide$1(SmartGuide activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(android.view.View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        float x = event.getX();
        float y = event.getY();
        // Coordinates are truncated to whole view pixels before the lookup.
        String findHotspot = activity.findHotspot((int) x, (int) y);
        if (!TextUtils.isEmpty(findHotspot)) {
          SmartGuideQuestion.start(activity, findHotspot);
          activity.finish();
        }
        break;
      default:
        break;
    }
    // The handler returns true for every action, ACTION_DOWN included, so the view keeps getting
    // the rest of the gesture and the ACTION_UP case is reached.
    return true;
  }
}
