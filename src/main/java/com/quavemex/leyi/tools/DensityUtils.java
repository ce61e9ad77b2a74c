package com.quavemex.leyi.tools;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to pixels for the device's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
