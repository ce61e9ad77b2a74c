package com.quavemex.leyi.tools.payutil;

/**
 * Dialog action after repeated failed status requests: opens PaymentList again with the same options and
 * closes this page.
 */
class PayWorker$5 implements Runnable {
    final PayWorker worker;

    PayWorker$5(PayWorker payworker) {
        worker = payworker;
    }

    @Override // java.lang.Runnable
    public void run() {
        worker.showPaymentList(worker.payOnlines);
        worker.activity.finish();
    }
}
