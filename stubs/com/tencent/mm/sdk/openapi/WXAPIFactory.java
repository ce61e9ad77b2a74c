/*
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (the SDK is not served).
 * There is no WeChat here. sendReq answers the way WeChat does, by starting the app's entry
 * activity (on the main thread, after sendReq returns) with the answer in the intent's extras,
 * which handleIntent turns back into a BaseResp:
 *   SendAuth.Req -> <package>.wxapi.WXEntryActivity with a SendAuth.Resp: by default the user
 *                   cancelled (ERR_USER_CANCEL); setNextAuthResult sets another answer.
 *   PayReq       -> <package>.wxapi.WXPayEntryActivity with a PayResp: by default not paid
 *                   (ERR_COMM); only setNextPayResult, called by a test, sets another answer.
 * Each set answer is used once, by the next request of its kind.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    private static Integer nextAuthErrCode;
    private static String nextAuthCode;
    private static Integer nextPayErrCode;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context);
    }

    /** For tests: the answer to the next sign-in request (code is read when errCode is ERR_OK). */
    public static synchronized void setNextAuthResult(int errCode, String code) {
        nextAuthErrCode = errCode;
        nextAuthCode = code;
    }

    /** For tests: the errCode of the answer to the next pay request (ERR_OK: paid). */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayErrCode = errCode;
    }

    private static synchronized SendAuth.Resp takeAuthResp(SendAuth.Req req) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = nextAuthErrCode == null ? BaseResp.ErrCode.ERR_USER_CANCEL : nextAuthErrCode;
        resp.code = resp.errCode == BaseResp.ErrCode.ERR_OK ? nextAuthCode : null;
        resp.state = req.state;
        nextAuthErrCode = null;
        nextAuthCode = null;
        return resp;
    }

    private static synchronized PayResp takePayResp() {
        PayResp resp = new PayResp();
        resp.errCode = nextPayErrCode == null ? BaseResp.ErrCode.ERR_COMM : nextPayErrCode;
        nextPayErrCode = null;
        return resp;
    }

    private static final class WXApi implements IWXAPI {

        private final Context context;

        WXApi(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null) {
                return false;
            }
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey("_wxapi_command_type")) {
                return false;
            }
            switch (extras.getInt("_wxapi_command_type")) {
                case SendAuth.COMMAND_SENDAUTH:
                    handler.onResp(new SendAuth.Resp(extras));
                    return true;
                case PayReq.COMMAND_PAY_BY_WX:
                    handler.onResp(new PayResp(extras));
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req instanceof SendAuth.Req) {
                answer(".wxapi.WXEntryActivity", takeAuthResp((SendAuth.Req) req));
                return true;
            }
            if (req instanceof PayReq) {
                answer(".wxapi.WXPayEntryActivity", takePayResp());
                return true;
            }
            return false;
        }

        private void answer(String activitySuffix, BaseResp resp) {
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            final Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + activitySuffix);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // the app has no such entry activity: the answer is lost, as with WeChat
                    }
                }
            });
        }
    }
}
