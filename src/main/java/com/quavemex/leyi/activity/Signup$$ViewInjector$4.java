/*
 * Click handler for the terms link; Signup.onTermsClick opens the ServeRule screen over the
 * sign-up form.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class Signup$$ViewInjector$4 implements View.OnClickListener {
  final Signup activity;

  Signup$$ViewInjector$4(Signup activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.onTermsClick();
  }
}
