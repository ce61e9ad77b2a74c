/*
 * Stores the required iv_cloud view in Splash.mIvCloud as a plain View, with no click handling,
 * and reset nulls it again. findRequiredView fails if the layout lacks the id.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

// Generated code from Butter Knife. Do not modify!
public class Splash$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.Splash target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cloud, "field 'mIvCloud'");
    target.mIvCloud = view;
  }

  public static void reset(com.quavemex.leyi.activity.Splash target) {
    target.mIvCloud = null;
  }
}
