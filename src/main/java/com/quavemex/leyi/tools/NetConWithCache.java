/*
 * Sends GET requests through xUtils HttpUtils with its HTTP cache on and hands each result to a
 * DataCallBack. A public entry point builds the URL. request() then sets the timeout and cache
 * expiry, adds headers, adds pid and hid query parameters for platform activities, and sends
 * asynchronously. handleResponse logs the exchange, shows the server message on a BaseActivity by
 * code, clears the login on code -3, and converts the body with Gson for onSuccess. Transport
 * failures go to onFailure instead.
 */
package com.quavemex.leyi.tools;

import android.content.Context;

import com.quavemex.leyi.BaseActivity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *         带缓存的 网络请求
 */
public class NetConWithCache {

    public static String charset = "UTF-8";

    static void logResponse(String url, String headers, String postBody, String result) {
        L.log(url + "\n" + headers + "\n" + postBody + "\n" + result);
    }

    public static <T> void get(Context context, DataCallBack callback, Class<T> clas) {
        // The config call sends no user headers and asks for pid and hid. Passing 0 as cache time
        // selects the seven-day default.
        request(context, "https://api.example/hospital/config", false, true, true, callback, clas, 0);
    }


    /**
     * 获取可挂号医生的排班信息
     *
     * @param clinicTime 该段时间挂号可缓存时间
     */
    public static <T> void getScheduleDay(Context context, String dmid, String date, DataCallBack callback, Class<T> clas, int clinicTime) {
        String url = "https://api.example/schedule/getDay?dmid=" + dmid + "&date=" + date;
        // A clinicTime of 0 or less falls back to the seven-day default expiry.
        request(context, url, false, true, true, callback, clas, clinicTime);

    }


    private static String parseMessage(String result) throws JSONException {
        // The substring test is only a quick precheck. If the text contains "message" but is not a
        // JSON object with that top-level key, a JSONException propagates to handleResponse, whose
        // catch handles it.
        if (!Utils.isEmpty(result) && result.contains("message")) {
            JSONObject object = new JSONObject(result);
            return object.getString("message");
        }
        return "";
    }


    private static int parseCode(String result) throws JSONException {
        if (Utils.isEmpty(result)) {
            return 0;
        }
        // 0 also stands for a missing code, so a body like {"message":"x"} with no "code" is
        // handled as code 0.
        int code = 0;
        if (result.contains("code")) {
            JSONObject object = new JSONObject(result);
            code = object.getInt("code");
        }
        return code;
    }

    /**
     * @param requireUser 是否需要用户登陆信息
     * @param isPid       是否需要pid
     * @param isHid       是否需要hid
     */
    private static <T> void request(Context context, String url, boolean requireUser, boolean isPid
            , boolean isHid, DataCallBack callback, Class<T> clas, long clinicTime) {
        L.log("netcon get >>>>>> " + url);
        HttpUtils httpUtils = new HttpUtils(15 * 1000);
        if (clinicTime > 0) {
            httpUtils.configCurrentHttpCacheExpiry(clinicTime);
        } else {
            // Default expiry is 7*24*60*60*1000 = 604,800,000 ms (seven days), computed as a long.
            httpUtils.configCurrentHttpCacheExpiry(7 * 24 * 60 * 60 * 1000L);
        }
        RequestParams requestParams = new RequestParams();
        final String logHeaders = buildHeaders(requestParams, context, requireUser, isPid, isHid);
        // Platform activities carry pid and hid in the query string. Non-platform activities get
        // fixed PID and HID headers in buildHeaders instead, and a context that is not a
        // BaseActivity gets neither.
        if (context instanceof BaseActivity && ((BaseActivity) context).isPlatform) {
            if (isPid) {
                url = appendParam(url, "pid", Constants.getPid(context));
            }
            if (isHid) {
                url = appendParam(url, "hid", Constants.getHid(context));
            }
        }
        // A final copy is needed because url is reassigned above, and the anonymous callback can
        // only capture an effectively final variable.
        final String requestUrl = url;
        httpUtils.send(HttpRequest.HttpMethod.GET, requestUrl, requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (callback != null)
                            callback.onRequestStart();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        logResponse(requestUrl, logHeaders, "", msg);
                        if (callback != null) {
                            callback.onFailure();
                        }

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String response = responseInfo.result;
                        handleResponse(context, requestUrl, logHeaders, "", response, clas, callback);
                    }
                });
    }

    static <T> void handleResponse(Context context, String url, String headers, String postBody
            ,
                                   String response, Class<T> clas, DataCallBack callback) {
        logResponse(url, headers, postBody, response);
        // Guards against a second onSuccess. Once the callback has been given data, any later
        // exception, including one thrown inside the callback, is only printed.
        boolean delivered = false;
        try {
            if (context instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) context;
                // Debug builds show any raw response containing "exception" in a dialog before
                // normal handling.
                if (L.isDebug && response.contains("exception")) {
                    baseActivity.showMessageDialog(response);
                }
            }

            int code = parseCode(response);
            String message = parseMessage(response);
            if (context instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) context;
                if (!Utils.isEmpty(message)) {
                    // Code 0 with a message shows an alert, code 1 a toast, and other codes
                    // nothing. Example: {"code":1,"message":"ok"} toasts "ok".
                    switch (code) {
                        case 0:
                            baseActivity.showSweetAlert(null, parseMessage(response), null, "知道了", null);
                            break;
                        case 1:
                            baseActivity.showToast(message);
                            break;
                        default:
                            break;
                    }
                }
            }

            // Clears the saved login but still goes on to deliver the response to the callback.
            if (code == -3) {//清除保存的信息
                UserUtils.clearLoginUser(context);
            }
            if (callback != null) {
                if (clas != null) {

                    // Gson failures are caught below. The callback then gets onSuccess(null, "")
                    // with an empty raw string rather than the body.
                    Object data = GsonUtil.fromJson(response, clas);
                    delivered = true;
                    callback.onSuccess(data, response);
                } else {
                    delivered = true;
                    callback.onSuccess(null, response);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null && !delivered) {
                callback.onSuccess(null, "");
            }
        }
    }

    private static String appendParam(String url, String name, String value) {
        if (Utils.isEmpty(url)) {
            return url;
        }
        // Uses & when a query already exists. Example: .../getDay?dmid=5&date=d becomes ...&pid=p;
        // a null value is appended as the text null.
        if (url.contains("?")) {
            url += "&" + name + "=" + value;
        } else {
            url += "?" + name + "=" + value;
        }
        return url;
    }

    private static String buildHeaders(RequestParams requestParams, Context context,
                                       boolean requireUser, boolean isPid, boolean isHid) {
        // Headers go onto requestParams while the same pairs build up a log string that request()
        // later passes to logResponse. PID and HID are added without log lines.
        requestParams.addHeader("APPVER", Utils.getAppVersion(context));
        String log = "APPVER=" + Utils.getAppVersion(context) + "\n";
        requestParams.addHeader("APIVER", "20141127");
        log += "APIVER=" + "20141127" + "\n";

        String pkgName = context.getPackageName();
        log += "package=" + pkgName + "\n";
        requestParams.addHeader("channel", "baJfgkRJWgk");
        log += "channel=" + "baJfgkRJWgk" + "\n";
        requestParams.addHeader("os", "android");
        log += "os=" + "android" + "\n";
        if (context instanceof BaseActivity && !((BaseActivity) context).isPlatform) {
            requestParams.addHeader("PID", "baJfgkRJWgk");
            requestParams.addHeader("HID", "j3TTzstpa3y");
        }

        requestParams.addHeader("platform", "baJfgkRJWgk");
        log += "platform=" + "baJfgkRJWgk" + "\n";
        requestParams.addHeader("package", pkgName);

        log += "isPlateFormAndNeedPid  ====" + isPid + "\n";

        L.log("提交的headers 数据 =====  " + log);
        // Both public entry points pass requireUser false, so UID and TOKEN are sent only for
        // request() calls that pass true.
        if (requireUser) {
            requestParams.addHeader("UID", UserUtils.getUserId(context));
            requestParams.addHeader("TOKEN", UserUtils.getUserToken(context));
            log += "UID=" + UserUtils.getUserId(context) + "\n";
            // 日志中不输出 token 明文
            log += "TOKEN=" + "***" + "\n";
        }
        L.log("提交的headers 数据 =====  " + log);
        return log;
    }
}
