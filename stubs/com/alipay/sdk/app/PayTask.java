/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK is not served). No payment is
 * made: pay() answers, in Alipay's raw result format, that the payment did not go through
 * (resultStatus 6001, cancelled by the user). Only a test's own call to setNextResultStatus makes
 * the next pay() answer another status (for example "9000", paid); that setting is used once.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String UNPAID_STATUS = "6001";

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus the next pay() answers (once); null restores the default. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status == null ? UNPAID_STATUS : status;
    }

    /** Blocking, as the SDK's: call it off the main thread. */
    public String pay(String orderInfo) {
        String status = takeResultStatus();
        String memo;
        String result = "";
        if ("9000".equals(status)) {
            memo = "";
            result = (orderInfo == null ? "" : orderInfo) + "&success=\"true\"";
        } else if ("8000".equals(status)) {
            memo = "正在处理中";
        } else if (UNPAID_STATUS.equals(status)) {
            memo = "用户中途取消";
        } else {
            memo = "订单支付失败";
        }
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}
