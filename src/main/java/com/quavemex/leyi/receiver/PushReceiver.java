/*
 * Turns callbacks from the push SDK into app state that other screens read later. A notification
 * click writes the static Home.pendingAction field, and a successful registration writes the
 * device token into LocalStorage. Both of these handlers return early when the context or result
 * is null. The click and text-message handlers also parse the custom JSON payload, but only to log
 * its "key" entry. pendingAction is a static field, so it lasts only as long as the app process.
 */
package com.quavemex.leyi.receiver;

import android.content.Context;
import android.util.Log;

import com.quavemex.leyi.Home;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.LocalStorage;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push callbacks. A notification click stores the payload's "action" for Home to pick up;
 * a successful registration stores the push token. No other callback stores anything.
 */
public class PushReceiver extends XGPushBaseReceiver {

    /**
     * Overwrites the shared static field. If several notifications are clicked before Home reads
     * it, only the last click's action remains.
     */
    private void setPendingAction(String action) {
        Home.pendingAction = action;
    }
    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        L.log("onNotifactionClickedResult === " + message +"\n" + message.getContent() + "\n" + message.getCustomContent());
        // Returns before any parsing or state change when the SDK passes a null context or result.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (message.getActionType() == 0L) {
            // 通知被打开
            text = "通知被打开 :" + message;
        } else if (message.getActionType() == 2L) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }

        // 获取自定义key-value
        String customContent = message.getCustomContent();
        L.log("custom push content === " + customContent);
        // This parse only logs the "key" entry. A malformed payload prints its JSONException, and
        // control still reaches the action step below.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d("push_debug", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 保存推送中的 action
        if (message.getActionType() != 2L) {
            // Any action type other than 2 (cleared) stores a value. getStringFromJson yields ""
            // for a null, empty or non-JSON payload, or for one without "action". Such a click
            // therefore replaces an earlier pending action with "". Example: {"action":"x"} stores
            // "x".
            setPendingAction(JSONUtils.getStringFromJson(customContent, "action", ""));
        }
    }

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode,
                                  String tagName) {
        String text = "";
        if (context == null) {
            return;
        }

        text = "\"" + tagName + "\"删除成功";
        if (errorCode != 0) {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        String text = "";
        if (context == null || message == null) {
            return;
        }
        // Error code 0 means success. Only then is the token written, replacing any token stored
        // earlier under the same key.
        if (errorCode == 0) {
            text = message + "注册成功";
            // 保存推送 token，登录、注册时作为 pushToken 上传
            LocalStorage.getInstance(context).putString("key_baidu_id", message.getToken());
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        String text = "";
        if (context == null) {
            return;
        }

        text = "\"" + tagName + "\"设置成功";
        if (errorCode != 0) {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        L.log(text);
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Same "key" logging as the click handler; text messages never set a pending action.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d("push_debug", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode != 0) {
            text = "反注册失败" + errorCode;
        }

    }
}
