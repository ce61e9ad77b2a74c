/*
 * Forwards a click on the bound view to callTel on the PublicDescView it holds.
 */
package com.quavemex.leyi.view;

import android.view.View;

final class PublicDescView$$ViewInjector$1 implements View.OnClickListener {
  final PublicDescView view;

  PublicDescView$$ViewInjector$1(PublicDescView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.callTel();
  }
}
