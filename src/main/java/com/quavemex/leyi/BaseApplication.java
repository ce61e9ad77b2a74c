/*
 * Stores the application instance in a static field when it is created, and registers one location
 * listener on a single shared LocationClient. It also offers a factory for BitmapUtils that use
 * one placeholder image, and keeps a one-shot static slot for the page to open after sign-in. The
 * listener writes only plausible coordinates into Constants and then stops the client, so each
 * start() yields at most one accepted fix.
 */
package com.quavemex.leyi;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.lidroid.xutils.BitmapUtils;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.L;

/**
 * 应用入口：持有共享的定位客户端、图片加载器的创建方法，以及登录之后要打开的页面。
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static BaseApplication instance;

    /**
     * 登录成功后要打开的页面。只在未登录、即将打开 Signin 之前设置，Signin 取出后清空。
     */
    private static Class<?> targetActivity;

    /**
     * 共享的定位客户端。BaseActivity 在应用回到前台时设置参数并 start()，
     * 这里注册的监听把定位结果写入 Constants.latitude / longitude，得到有效位置后停止。
     */
    public LocationClient locationClient;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Created once per process here, and shared through the public field.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // 定位失败时坐标为 0 或 Double.MIN_VALUE，保留上一次的有效位置
                if (isValidCoordinate(latitude) && isValidCoordinate(longitude)) {
                    Constants.latitude = latitude;
                    Constants.longitude = longitude;
                    L.log("定位 === " + latitude + "," + longitude);
                    // 与 SelectCity 相同，得到位置后停止；应用回到前台时 BaseActivity 会再次 start()
                    locationClient.stop();
                }
            }
        });
    }

    /**
     * Rejects 0, Double.MIN_VALUE, NaN and the infinities. Both coordinates must pass, so a 0 in
     * either one discards the whole update.
     */
    private static boolean isValidCoordinate(double value) {
        return value != 0 && value != Double.MIN_VALUE && !Double.isNaN(value)
                && !Double.isInfinite(value);
    }

    /**
     * 图片加载器。defaultResId 是加载中和加载失败时显示的图片，可以是 drawable，也可以是 color。
     */
    public static BitmapUtils getBitmapUtils(Context context, int defaultResId) {
        // Each call builds a new BitmapUtils and uses the same resource both while loading and on
        // failure.
        BitmapUtils bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultLoadingImage(defaultResId);
        bitmapUtils.configDefaultLoadFailedImage(defaultResId);
        return bitmapUtils;
    }

    /**
     * 记录登录成功后要打开的页面（未登录时点击需要登录的入口调用）。
     */
    public static void setTargetActivity(Class<?> cls) {
        targetActivity = cls;
    }

    /**
     * 取出记录的页面并清空，没有记录时返回 null。
     */
    public static Class<?> takeTargetActivity() {
        // Reading and clearing happen together, so the target is one-shot: a second call returns
        // null until setTargetActivity runs again.
        Class<?> cls = targetActivity;
        targetActivity = null;
        return cls;
    }
}
