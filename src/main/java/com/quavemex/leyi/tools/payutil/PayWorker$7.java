/*
 * Receives messages on the Looper of the thread that built the PayWorker: what 1 carries the
 * string returned by the Alipay PayTask, and what 2 carries text shown as a toast.
 */
package com.quavemex.leyi.tools.payutil;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.pay.demo.PayResult;

class PayWorker$7 extends Handler {
    final PayWorker worker;

    PayWorker$7(PayWorker payworker) {
        worker = payworker;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PayResult result = new PayResult((String) msg.obj);
                result.b();
                String resultStatus = result.a();
                // Result status "9000" sets payStatus 7 and "8000" sets 0; both go on to a server
                // status check, which sends payStatus along. Any other value sets 2, and nothing
                // is checked.
                if (TextUtils.equals(resultStatus, "9000")) {
                    worker.payStatus = 7;
                    worker.activity.showToast("支付成功");
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    worker.payStatus = 0;
                    worker.activity.showToast("支付结果确认中");
                } else {
                    worker.payStatus = 2;
                    worker.activity.showToast("支付失败");
                }
                if (worker.payStatus == 7 || worker.payStatus == 0) {
                    worker.checkPayStatus();
                    return;
                }
                return;
            case 2:
                worker.activity.showToast("检查结果为：" + msg.obj);
                return;
            default:
                return;
        }
    }
}
