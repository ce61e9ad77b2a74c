/*
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (the SDK is not served).
 * There is no positioning here: each fix reports the position and city the Java system properties
 * give (read at each fix):
 *   leyi.location.lat   latitude   (default 31.230416)
 *   leyi.location.lng   longitude  (default 121.473701)
 *   leyi.location.city  city name  (default 上海市)
 * start() makes a first fix at once and then one every scan span (when it is 1000 ms or more), each
 * delivered to the registered listeners on the main thread, until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String PROP_LAT = "leyi.location.lat";
    public static final String PROP_LNG = "leyi.location.lng";
    public static final String PROP_CITY = "leyi.location.city";

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                if (!started) {
                    break;
                }
                l.onReceiveLocation(location);
            }
            int span = option.getScanSpan();
            if (started && span >= 1000) {
                handler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private static BDLocation currentLocation() {
        return new BDLocation(doubleProperty(PROP_LAT, 31.230416), doubleProperty(PROP_LNG, 121.473701),
                System.getProperty(PROP_CITY, "上海市"));
    }

    private static double doubleProperty(String name, double def) {
        try {
            return Double.parseDouble(System.getProperty(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
