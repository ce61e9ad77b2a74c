/*
 * Drives payment of one bill from an activity through Alipay or WeChat Pay. startPayment records
 * the chosen channel and asks the server for payment data; the reply callback stores it and calls
 * dispatchPay, which picks the SDK by channel type "1" or "2". The SDK outcome, through the
 * handler for Alipay or onPayResult for WeChat, sets payStatus and may call checkPayStatus, whose
 * callback polls every 3000 ms until a final code arrives, then opens RegisterResult or
 * PayDetailActivity depending on fromRegister and finishes the activity. checkPayStatus sends
 * nothing once the activity reports itself destroyed, which ends polling.
 */
package com.quavemex.leyi.tools.payutil;

import android.os.Handler;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.activity.PayDetailActivity;
import com.quavemex.leyi.activity.PaymentList;
import com.quavemex.leyi.activity.RegisterResult;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.skddetail.Bill;
import com.quavemex.leyi.bean.skddetail.PayOnline;
import com.quavemex.leyi.model.RegHospital;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class PayWorker {

    public static String payTag;
    /**
     * -1 until a payment result arrives; 7 and 0 lead to status checks, 2 does not, and the value
     * is sent with each check.
     */
    int payStatus = -1;
    private PayOnline payChannel;
    private Bill bill;
    private boolean fromRegister;
    BaseActivity activity;
    /**
     * Counters for failed status requests and for code-3 replies; no method here resets them, so
     * the limit of 4 covers every check this worker makes.
     */
    int failRetries;
    int queryRetries;


    /**
     * The data object of a code-1 payment reply, read field by field for WeChat; rawResponse is
     * the whole body, whose data string Alipay uses.
     */
    JSONObject payData;
    String rawResponse;
    /** The payment list last shown and the id a pending status check reported; the giving-up paths hand them on. */
    ArrayList<PayOnline> payOnlines;
    String resultId;
    private PayReq wxPayReq;
    /**
     * Each is created at construction with a reference to this worker and reads its
     * package-private fields directly.
     */
    private DataCallBack queryCallback = new PayWorker$1(this);
    Runnable registerResultAction = new PayWorker$4(this);
    Runnable paymentListAction = new PayWorker$5(this);


    public PayWorker(BaseActivity activity, Bill bill, boolean fromRegister) {
        super();
        this.activity = activity;
        this.bill = bill;
        this.fromRegister = fromRegister;
    }

    /**
     * startPayment, the only caller, passes "", so the plain request is used; payChannel must be
     * set before this runs.
     */
    private void requestPayment(String externalParam) {
        if (Utils.isEmpty(externalParam)) {
            NetCon.waitPay(activity, bill.getOrderNo(), bill.getType(), bill.getBody(), payChannel.getType(), bill.getUpid(), bill.getmId(), queryCallback, MsgBean.class);
        } else {
            NetCon.waitPayWithExtend(activity, bill.getOrderNo(), bill.getType(), bill.getBody(), payChannel.getType(), bill.getUpid(), bill.getmId(), externalParam, queryCallback, MsgBean.class);
        }
    }

    private String getPayField(String name) {
        return JSONUtils.getStringFromObject(payData, name, "");
    }

    private DataCallBack orderStatusCallback = new PayWorker$6(this);

    /**
     * Each call sends the current payStatus and the bill's identifiers; after the activity is
     * destroyed, it returns without a request.
     */
    final void checkPayStatus() {
        if (!activity.isActivityDestroyed()) {
            NetCon.checkPayStatus(activity, payStatus, bill.getType(), bill.getUpid(), bill.getmId(), bill.getOrderNo(), orderStatusCallback, null);
        }
    }

    /**
     * A null channel, or a type other than "1" or "2", does nothing; WeChat exceptions are caught
     * and printed, so a failed launch starts no status check.
     */
    final void dispatchPay() {
        if (payChannel != null) {
            if ("1".equals(payChannel.getType())) {
                payAlipay();
            } else if ("2".equals(payChannel.getType())) {
                try {
                    sendWxPay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * The request must be filled before sendWxRequest registers its appId and sends it.
     */
    private void sendWxPay() {
        wxPayReq = new PayReq();
        fillWxPayReq();
        sendWxRequest();
    }

    private void fillWxPayReq() {
        wxPayReq.appId = getPayField("appid");
        wxPayReq.partnerId = getPayField("mch_id");
        wxPayReq.prepayId = getPayField("prepay_id");
        wxPayReq.packageValue = getPayField("package");
        wxPayReq.nonceStr = getPayField("nonce_str");
        wxPayReq.timeStamp = getPayField("timeStamp");
        wxPayReq.sign = getPayField("sign");
    }

    private void sendWxRequest() {
        // This list repeats the request fields under lower-case keys and is only logged; the
        // PayReq object is what gets sent.
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("appid", wxPayReq.appId));
        params.add(new BasicNameValuePair("noncestr", wxPayReq.nonceStr));
        params.add(new BasicNameValuePair("package", wxPayReq.packageValue));
        params.add(new BasicNameValuePair("partnerid", wxPayReq.partnerId));
        params.add(new BasicNameValuePair("prepayid", wxPayReq.prepayId));
        params.add(new BasicNameValuePair("timestamp", wxPayReq.timeStamp));
        params.add(new BasicNameValuePair("sign", wxPayReq.sign));

        L.log("wx params ===" + params.toString());
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp(wxPayReq.appId);
        wxApi.sendReq(wxPayReq);
    }

    public Bill getBill() {
        return bill;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    public void startPayment(PayOnline payChannel) {
        this.payChannel = payChannel;
        requestPayment("");
    }

    /**
     * errCode 0 sets 7 and toasts; -1 and -2 set 2 with different toasts; any other code leaves
     * payStatus unchanged and still reaches the check below, which runs only when the status is 7.
     */
    public void onPayResult(BaseResp resp) {
        if (resp != null) {
            switch (resp.errCode) {
                case 0:
                    payStatus = 7;
                    activity.showToast("支付成功");
                    break;
                case -1:
                    payStatus = 2;
                    activity.showToast("支付失败");
                    break;
                case -2:
                    payStatus = 2;
                    activity.showToast("支付已取消");
                    break;
                default:
                    break;
            }
            if (payStatus == 7) {
                checkPayStatus();
            }
        }
    }

    /**
     * Both result methods start the next page and then finish the activity; only the register path
     * can pass a hospital.
     */
    public void onPaySuccess(String orderId) {
        if (fromRegister) {
            RegisterResult.start(activity, orderId, true, false);
        } else {
            PayDetailActivity.start(activity, orderId, true);
        }
        activity.finish();
    }

    public void navigateToResult(String orderId, RegHospital hospital) {
        if (fromRegister) {
            RegisterResult.startWithHospital(activity, orderId, true, false, hospital);
        } else {
            PayDetailActivity.start(activity, orderId, true);
        }
        activity.finish();
    }

    /**
     * The list is kept so the dialog action after failed status requests can reopen it; bill must
     * be set.
     */
    public void showPaymentList(ArrayList<PayOnline> payOnlineList) {
        payOnlines = payOnlineList;
        PaymentList.start(activity, payOnlineList, bill.getBody(), bill.getTotalFee());
    }

    public void payAlipay() {
        // This reads rawResponse rather than payData, so it depends on the request callback having
        // stored the code-1 body.
        final String orderInfo = JSONUtils.getStringFromJson(rawResponse, "data", "");
        L.log("alipay info === " + orderInfo);
        PayWorker$8 payRunnable = new PayWorker$8(this, orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Built during construction, so it binds to the Looper of the thread creating the PayWorker;
     * on a thread without a Looper, the Handler constructor throws.
     */
    Handler handler = new PayWorker$7(this);

}
