/*
 * Binds WebActivity's title text, back view and link container, and wires the back view to
 * clickback. reset nulls the three fields, while the listener stays on the view.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

// Generated code from Butter Knife. Do not modify!
public class WebActivity$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.WebActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvMainTitle'");
    target.mTvMainTitle = (TextView) view;
    // This lookup uses a numeric resource id instead of an R constant. The view it finds must be a
    // TextView for the cast below, and it both fills mBack and triggers clickback.
    view = finder.findRequiredView(source, 2131296587, "field 'mBack' and method 'clickback'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    view = finder.findRequiredView(source, R.id.href, "field 'mLin'");
    target.mLin = (LinearLayout) view;
  }

  public static void reset(com.quavemex.leyi.activity.WebActivity target) {
    target.mTvMainTitle = null;
    target.mBack = null;
    target.mLin = null;
  }
}
