/*
 * Binds HomeFragment's annotated views and click handlers against a root source through
 * ButterKnife's Finder. inject looks up each view by id, casts it into the fragment's field, and
 * attaches listeners that forward clicks to the fragment's methods. reset clears those fields
 * again.
 */
package com.quavemex.leyi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.GridViewWithHeaderAndFooter;

public class HomeFragment$$ViewInjector {
  public static void inject(Finder finder, final HomeFragment target, Object source) {
    target.grid = (GridViewWithHeaderAndFooter) finder.findRequiredView(source, R.id.grid, "field 'grid'");
    View view;
    // The description passed to findRequiredView names the field and the method, so a missing id
    // can be reported. The same view fills tvShowCity and forwards its clicks to clickChooseCity.
    view = finder.findRequiredView(source, R.id.tv_show_city, "field 'tvShowCity' and method 'clickChooseCity'");
    target.tvShowCity = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickChooseCity();
        }
      });
    target.redPointView = finder.findRequiredView(source, R.id.home_new_msg_point, "field 'redPointView'");
    view = finder.findRequiredView(source, R.id.search_hospital, "field 'ivSearch' and method 'clickSearch'");
    target.ivSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickSearch();
        }
      });
    // ll_msg only gets a listener and has no field, which is why reset does not touch it.
    view = finder.findRequiredView(source, R.id.ll_msg, "method 'clickmsg'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickmsg();
        }
      });
  }

  public static void reset(HomeFragment target) {
    target.grid = null;
    target.tvShowCity = null;
    target.redPointView = null;
    target.ivSearch = null;
  }
}
