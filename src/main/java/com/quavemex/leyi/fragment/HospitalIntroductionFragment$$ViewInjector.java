/*
 * Attaches the four view fields of HospitalIntroductionFragment and detaches them again. inject
 * looks up each id under source through findRequiredView and casts the view to the field's type,
 * while reset sets the same four fields back to null.
 */
package com.quavemex.leyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class HospitalIntroductionFragment$$ViewInjector {
  public static void inject(Finder finder, HospitalIntroductionFragment target, Object source) {
    target.mBtnBack = (TextView) finder.findRequiredView(source, 2131296287, "field 'mBtnBack'");
    target.mContent = (LinearLayout) finder.findRequiredView(source, 2131296321, "field 'mContent'");
    target.relTitle = finder.findRequiredView(source, 2131296386, "field 'relTitle'");
    target.putorefresh = (SwipeRefreshLayout) finder.findRequiredView(source, 2131296599, "field 'putorefresh'");
  }

  /**
   * Touches only the fields that inject set.
   */
  public static void reset(HospitalIntroductionFragment target) {
    target.mBtnBack = null;
    target.mContent = null;
    target.relTitle = null;
    target.putorefresh = null;
  }
}
