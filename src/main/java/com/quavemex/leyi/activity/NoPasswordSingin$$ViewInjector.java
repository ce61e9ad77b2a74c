/*
 * Binds the phone and code input containers of NoPasswordSingin and wires the back and bottom
 * buttons to clickback and submitLogin. The containers are plain Views, and the activity finds the
 * actual edit fields inside them later. reset clears only the two container fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class NoPasswordSingin$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.NoPasswordSingin target, Object source) {
    target.phoneview = finder.findRequiredView(source, R.id.phone, "field 'phoneview'");
    target.vcodeview = finder.findRequiredView(source, R.id.vcode, "field 'vcodeview'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_bottom, "method 'submitLogin'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submitLogin();
        }
      });
  }

  public static void reset(com.quavemex.leyi.activity.NoPasswordSingin target) {
    target.phoneview = null;
    target.vcodeview = null;
  }
}
