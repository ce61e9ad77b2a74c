package com.quavemex.leyi.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

/**
 * Binds this view's fields, including relTitle. No click handler is attached to mBtnBack here.
 */
public class MsHomeView$$ViewInjector {
  public static void inject(Finder finder, final MsHomeView target, Object source) {
    target.mBtnBack = (TextView) finder.findRequiredView(source, R.id.mBtnBack, "field 'mBtnBack'");
    target.mContent = (LinearLayout) finder.findRequiredView(source, R.id.mContent, "field 'mContent'");
    target.relTitle = finder.findRequiredView(source, R.id.relTitle, "field 'relTitle'");
    target.putorefresh = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.putorefresh, "field 'putorefresh'");
  }

  /**
   * Clears the same four fields that inject sets.
   */
  public static void reset(MsHomeView target) {
    target.mBtnBack = null;
    target.mContent = null;
    target.relTitle = null;
    target.putorefresh = null;
  }
}
