/*
 * Callback for the status request made by PayWorker.checkPayStatus, driving a polling loop with
 * two separate counters on the worker. A failed request, or a reply with code 3, schedules another
 * check on a new Timer 3000 ms later while its counter is below 4. Once the count passes 3, a
 * dialog appears whose action either reopens the payment list or opens the register result. Any
 * other code dismisses the loading dialog, and code 1 then moves to a result page, which finishes
 * the activity.
 */
package com.quavemex.leyi.tools.payutil;

import com.quavemex.leyi.model.RegHospital;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.DialogUtils;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.JSONUtils;

import java.util.Timer;

import org.json.JSONObject;

class PayWorker$6 implements DataCallBack {
    final PayWorker worker;

    PayWorker$6(PayWorker payworker) {
        worker = payworker;
    }

    @Override // com.quavemex.leyi.tools.DataCallBack
    public void onFailure() {
        // Traced from zero: failures one to four each schedule a new check; the fourth also raises
        // the count to 4 and shows the dialog, and any later failure shows it again without
        // scheduling.
        if (worker.failRetries < 4) {
            new Timer().schedule(new PayWorker$6$2(this), 3000);
        }
        int i = worker.failRetries + 1;
        worker.failRetries = i;
        if (i > 3) {
            DialogUtils.getInstance().showDialog(worker.activity, "交易似乎遇到了些问题,请重新支付此订单.", "请重新支付", worker.paymentListAction, 0);
        }
    }

    @Override // com.quavemex.leyi.tools.DataCallBack
    public void onSuccess(Object orgin, String result) {
        int code = JSONUtils.getIntFromJson(result, "code", 0);
        if (code == 3) {
            // resultId is refreshed on every code-3 reply, so the dialog's action opens
            // RegisterResult with the latest rid; the loading dialog is not dismissed while
            // polling.
            worker.resultId = JSONUtils.getStringFromObject(JSONUtils.getObjectFromJson(result, "data", (JSONObject) null), "rid", "");
            if (worker.queryRetries < 4) {
                new Timer().schedule(new PayWorker$6$1(this), 3000);
            }
            int i = worker.queryRetries + 1;
            worker.queryRetries = i;
            if (i > 3) {
                DialogUtils.getInstance().showDialog(worker.activity, "交易正在处理中,请耐心等待,付款结果将以消息形式发送给您.", "我知道了", worker.registerResultAction, 1);
                return;
            }
            return;
        }
        worker.activity.dismissLoading();
        if (code == 1) {
            String rid = JSONUtils.getStringFromObject(JSONUtils.getObjectFromJson(result, "data", (JSONObject) null), "rid", "");
            JSONObject hospitalJson = JSONUtils.getObjectFromJson(result, "hospital", (JSONObject) null);
            // With a hospital object, the result page receives it; if parsing gives null, nothing
            // navigates and the activity stays open. Without one, onPaySuccess is used.
            if (hospitalJson != null) {
                RegHospital hospital = GsonUtil.fromJson(hospitalJson.toString(), RegHospital.class);
                if (hospital != null) {
                    worker.navigateToResult(rid, hospital);
                    return;
                }
                return;
            }
            worker.onPaySuccess(rid);
        }
    }

    @Override // com.quavemex.leyi.tools.DataCallBack
    public void onRequestStart() {
        worker.activity.showLoading("交易处理中...");
    }
}
