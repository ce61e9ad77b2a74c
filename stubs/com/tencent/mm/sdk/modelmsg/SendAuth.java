/*
 * Stand-in for the WeChat SDK's com.tencent.mm.sdk.modelmsg.SendAuth (the SDK is not served):
 * the sign-in request and its answer (code when the user agreed).
 */
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {

    public static final int COMMAND_SENDAUTH = 1;

    private SendAuth() {
    }

    /**
     * Unlike the WeChat SDK, this Req has no checkArgs, so sendReq here accepts a null or empty
     * scope, which WeChat refuses.
     */
    public static class Req extends BaseReq {

        public String scope;
        public String state;

        public Req() {
        }

        @Override
        public int getType() {
            return COMMAND_SENDAUTH;
        }
    }

    public static class Resp extends BaseResp {

        public String code;
        public String state;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return COMMAND_SENDAUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", code);
            bundle.putString("_wxapi_sendauth_resp_state", state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("_wxapi_sendauth_resp_token");
            state = bundle.getString("_wxapi_sendauth_resp_state");
        }
    }
}
