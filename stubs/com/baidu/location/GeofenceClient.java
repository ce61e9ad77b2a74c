/*
 * Stand-in for the Baidu location SDK's com.baidu.location.GeofenceClient (the SDK is not served):
 * the app only constructs it.
 */
package com.baidu.location;

import android.content.Context;

public class GeofenceClient {

    public GeofenceClient(Context context) {
    }
}
