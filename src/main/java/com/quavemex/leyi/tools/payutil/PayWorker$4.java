package com.quavemex.leyi.tools.payutil;

import android.content.Intent;

import com.quavemex.leyi.activity.RegisterResult;

/**
 * Dialog action after status polling gives up: opens RegisterResult for the id the status check
 * reported and closes this page.
 */
class PayWorker$4 implements Runnable {
    final PayWorker worker;

    PayWorker$4(PayWorker payworker) {
        worker = payworker;
    }

    @Override // java.lang.Runnable
    public void run() {
        worker.activity.startActivity(new Intent(worker.activity, RegisterResult.class).putExtra("rid", worker.resultId));
        worker.activity.finish();
    }
}
