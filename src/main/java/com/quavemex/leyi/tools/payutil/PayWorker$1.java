/*
 * Handles the server reply to the payment request sent by PayWorker.requestPayment. A loading
 * dialog is shown when the request starts and dismissed on both failure and success. On success,
 * the raw body is stored on the worker first, because payAlipay later reads its data field. Code 1
 * stores the data object and calls dispatchPay, code 2 opens FillInfomationActivity with the body
 * parsed as RegRequireBean, and any other code does nothing more.
 */
package com.quavemex.leyi.tools.payutil;

import com.quavemex.leyi.activity.FillInfomationActivity;
import com.quavemex.leyi.bean.regrequire.RegRequireBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.JSONUtils;

import org.json.JSONObject;

class PayWorker$1 implements DataCallBack {
    final PayWorker worker;

    PayWorker$1(PayWorker payworker) {
        worker = payworker;
    }

    @Override // com.quavemex.leyi.tools.DataCallBack
    public void onFailure() {
        worker.activity.dismissLoading();
    }

    @Override // com.quavemex.leyi.tools.DataCallBack
    public void onSuccess(Object orgin, String result) {
        worker.rawResponse = result;
        worker.activity.dismissLoading();
        // 0 is the fallback handed to getIntFromJson, and it matches no case.
        int code = JSONUtils.getIntFromJson(result, "code", 0);
        switch (code) {
            case 1:
                PayWorker payWorker = worker;
                payWorker.payData = JSONUtils.getObjectFromJson(result, "data", (JSONObject) null);
                worker.dispatchPay();
                return;
            case 2:
                FillInfomationActivity.start(worker.activity, GsonUtil.fromJson(result, RegRequireBean.class));
                return;
            default:
                return;
        }
    }

    @Override // com.quavemex.leyi.tools.DataCallBack
    public void onRequestStart() {
        worker.activity.showLoading("加载中...");
    }
}
