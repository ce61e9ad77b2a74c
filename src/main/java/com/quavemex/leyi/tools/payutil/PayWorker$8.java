/*
 * Runs the PayTask.pay call on the thread payAlipay starts, since pay returns only when the
 * payment flow ends, and posts its result string to the worker's handler as message 1 so it is
 * handled on the handler's thread.
 */
package com.quavemex.leyi.tools.payutil;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayWorker$8 implements Runnable {
    final String payInfo;
    final PayWorker worker;

    PayWorker$8(PayWorker payworker, String s) {
        worker = payworker;
        payInfo = s;
    }

    @Override // java.lang.Runnable
    public void run() {
        String result = new PayTask(worker.activity).pay(payInfo);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        worker.handler.sendMessage(msg);
    }
}
