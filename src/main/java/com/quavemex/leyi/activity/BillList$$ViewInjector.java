/*
 * Binds BillList's views on top of those bound by BaseSeachMenuActivity's injector. These are the
 * back button, which also forwards taps to onBackClick, the list, the no-data panel, the list
 * wrapper, the tv_main_title view kept as tabview, and the left line. reset clears the base fields
 * first and then these six. Any missing id makes findRequiredView throw.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseSeachMenuActivity$$ViewInjector;
import com.quavemex.leyi.R;

public class BillList$$ViewInjector {
  public static void inject(Finder finder, final BillList target, Object source) {
    BaseSeachMenuActivity$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onBackClick();
        }
      });
    target.mLv = (PullToRefreshListView) finder.findRequiredView(source, R.id.listView, "field 'mLv'");
    target.nodata = (View) finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.linList = (View) finder.findRequiredView(source, R.id.linList, "field 'linList'");
    // tabview is bound to tv_main_title, and BillList builds its status tabs on this view.
    target.tabview = (View) finder.findRequiredView(source, R.id.tv_main_title, "field 'tabview'");
    target.pay_left_line = (View) finder.findRequiredView(source, R.id.pay_left_line, "field 'pay_left_line'");
  }

  public static void reset(BillList target) {
    BaseSeachMenuActivity$$ViewInjector.reset(target);
    target.mBtnBack = null;
    target.mLv = null;
    target.nodata = null;
    target.linList = null;
    target.tabview = null;
    target.pay_left_line = null;
  }
}
