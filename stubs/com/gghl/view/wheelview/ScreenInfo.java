/*
 * Stand-in for com.gghl.view.wheelview.ScreenInfo (the library is not served): the size of the
 * activity's screen in pixels.
 */
package com.gghl.view.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenInfo {

    private final int height;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.height = metrics.heightPixels;
    }

    public int getHeight() {
        return height;
    }
}
