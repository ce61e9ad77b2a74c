/*
 * Binds SystemMessage's title, back view, list, empty-data view and left line from the layout, and
 * wires the back view to clickback. reset nulls all five fields but leaves the back listener in
 * place.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

// Generated code from Butter Knife. Do not modify!
public class SystemMessage$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.SystemMessage target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvMainTitle'");
    target.mTvMainTitle = (TextView) view;
    // One lookup serves both the mBtnBack field and the clickback listener, so this id must belong
    // to a TextView, and it must be able to take clicks.
    view = finder.findRequiredView(source, R.id.back, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    view = finder.findRequiredView(source, R.id.lv, "field 'mLv'");
    target.mLv = (ListView) view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = view;
    view = finder.findRequiredView(source, R.id.mLinearLeft, "field 'mLeftLine'");
    target.mLeftLine = view;
  }

  public static void reset(com.quavemex.leyi.activity.SystemMessage target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mLv = null;
    target.nodata = null;
    target.mLeftLine = null;
  }
}
