/*
 * Stand-in for the Tencent XG push SDK's com.tencent.android.tpush.XGPushRegisterResult (the SDK
 * is not served): the outcome of registering the device.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
