/*
 * Timer task that repeats the payment status check after the status request failed; it runs on the
 * Timer's thread 3000 ms after scheduling.
 */
package com.quavemex.leyi.tools.payutil;

import java.util.TimerTask;

class PayWorker$6$2 extends TimerTask {
    final PayWorker$6 outer;

    PayWorker$6$2(PayWorker$6 payworker_6) {
        this.outer = payworker_6;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.outer.worker.checkPayStatus();
    }
}
