/*
 * Timer task that runs one more payment status check for the worker, scheduled when the server
 * still answers code 3; it runs on the Timer's own thread, not the main thread.
 */
package com.quavemex.leyi.tools.payutil;

import java.util.TimerTask;

class PayWorker$6$1 extends TimerTask {
    final PayWorker$6 outer;

    PayWorker$6$1(PayWorker$6 payworker_6) {
        this.outer = payworker_6;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        this.outer.worker.checkPayStatus();
    }
}
