/*
 * Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent (the SDK is not
 * served), with the members the app calls. Nothing is collected or sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
