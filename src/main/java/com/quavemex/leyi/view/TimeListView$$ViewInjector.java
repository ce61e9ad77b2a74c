/*
 * Copies the list view and the empty-state view of TimeListView out of the source by id, with
 * findRequiredView throwing with the quoted field name when either is missing; reset nulls both
 * fields again.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class TimeListView$$ViewInjector {
  public static void inject(Finder finder, final TimeListView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_dr_time, "field 'lv'");
    target.lv = (ListView) view;
    view = finder.findRequiredView(source, R.id.no_data_search, "field 'noDataSearch'");
    target.noDataSearch = view;
  }

  public static void reset(TimeListView target) {
    target.lv = null;
    target.noDataSearch = null;
  }
}
