/*
 * Holds process-wide shared state: static location coordinates, one shared Handler, and helpers
 * that read and write the selected pid and hid through LocalStorage.
 */
package com.quavemex.leyi.tools;

import android.content.Context;
import android.os.Handler;

/**
 * Constant values.
 *
 */
public class Constants {

    public static double latitude;
    public static double longitude;

    /**
     * Created when the class is first loaded, so it binds to the Looper of whichever thread first
     * touches Constants.
     */
    public static Handler handler = new Handler();

    public static String getPid(Context context) {

        return LocalStorage.getInstance(context).getString("pid");
    }

    public static void setPid(Context context, String pid) {
        L.log("点击 医院 设置pid === " + pid);
        LocalStorage.getInstance(context).putString("pid", pid);
    }

    public static void setPidAndHid(Context context, String pid, String hid) {
        setPid(context, pid);
        setHid(context, hid);
    }

    public static String getHid(Context context) {
        return LocalStorage.getInstance(context).getString("hid");
    }

    public static void setHid(Context context, String hid) {
        LocalStorage.getInstance(context).putString("hid", hid);
    }

}
