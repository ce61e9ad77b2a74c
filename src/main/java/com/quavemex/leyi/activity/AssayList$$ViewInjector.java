/*
 * Binds AssayList's views. It first binds the fields handled by BaseSeachMenuActivity's injector,
 * then the list, no-data panel, title and left line, and wires btn_back taps to onBackClick. reset
 * clears the base fields first and then its own. Each lookup throws if its id is absent from the
 * layout.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseSeachMenuActivity$$ViewInjector;
import com.quavemex.leyi.R;

public class AssayList$$ViewInjector {
  public static void inject(Finder finder, final AssayList target, Object source) {
    // Runs first so that the inherited views are in place as well.
    BaseSeachMenuActivity$$ViewInjector.inject(finder, target, source);
    target.lv = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.nodata = (View) finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'mTvMainTitle'");
    target.assay_left_line = (View) finder.findRequiredView(source, R.id.assay_left_line, "field 'assay_left_line'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onBackClick();
        }
      });
  }

  public static void reset(AssayList target) {
    BaseSeachMenuActivity$$ViewInjector.reset(target);
    target.lv = null;
    target.nodata = null;
    target.mTvMainTitle = null;
    target.assay_left_line = null;
  }
}
