/*
 * Click listener that forwards each tap to QueueList.clickBack, which finishes the queue screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class QueueList$$ViewInjector$1 implements View.OnClickListener {
QueueList target;

  QueueList$$ViewInjector$1(QueueList target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    target.clickBack();
  }

}
