package com.quavemex.leyi.tools.payutil;

import android.content.Intent;

import com.quavemex.leyi.activity.PaymentList;

/**
 * Dialog action after repeated failed status requests: opens PaymentList with no extras and closes
 * this page.
 */
class PayWorker$5 implements Runnable {
    final PayWorker worker;

    PayWorker$5(PayWorker payworker) {
        worker = payworker;
    }

    @Override // java.lang.Runnable
    public void run() {
        worker.activity.startActivity(new Intent(worker.activity, PaymentList.class));
        worker.activity.finish();
    }
}
