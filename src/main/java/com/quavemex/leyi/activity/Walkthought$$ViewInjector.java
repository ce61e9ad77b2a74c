/*
 * Binds Walkthought's pager and its circle indicator by required id and casts each to its widget
 * type. No listeners are set, and reset nulls both fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.MyViewPager;
import me.relex.circleindicator.CircleIndicator;

// Generated code from Butter Knife. Do not modify!
public class Walkthought$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.Walkthought target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    // The cast fails at inject if the pager id points at a view that is not a MyViewPager.
    target.mPager = (MyViewPager) view;
    view = finder.findRequiredView(source, R.id.indicator_default, "field 'mIndicatorDefault'");
    target.mIndicatorDefault = (CircleIndicator) view;
  }

  public static void reset(com.quavemex.leyi.activity.Walkthought target) {
    target.mPager = null;
    target.mIndicatorDefault = null;
  }
}
