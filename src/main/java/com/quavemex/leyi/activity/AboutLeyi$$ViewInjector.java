/*
 * Finds the required view under the first id and stores it in AboutLeyi.tvmaintitle, then makes a
 * click on a second required view call clickback; reset nulls only that field and leaves the click
 * listener attached.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class AboutLeyi$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutLeyi target, Object source) {
    View view;
    // Butter Knife's findRequiredView throws rather than returning null, so a layout missing
    // either id stops injection.
    view = finder.findRequiredView(source, 2131296286, "field 'tvmaintitle'");
    target.tvmaintitle = view;
    view = finder.findRequiredView(source, 2131296587, "method 'clickback'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.clickback();
        }
      });
  }

  public static void reset(AboutLeyi target) {
    target.tvmaintitle = null;
  }
}
