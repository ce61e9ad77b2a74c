/*
 * Binds QueueList's views, first delegating to the base class injector so the inherited
 * search-menu fields are set, then adding its own three fields and the back listener.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.BaseSeachMenuActivity$$ViewInjector;

public class QueueList$$ViewInjector {
  public static void inject(Finder finder, final QueueList target, Object source) {
    View view;
    BaseSeachMenuActivity$$ViewInjector.inject(finder, target, source);
    view = finder.findRequiredView(source, 2131296323, "field 'lv'");
    target.lv = (ListView) view;
    view = finder.findRequiredView(source, 2131296413, "field 'nodate'");
    target.nodate = view;
    view = finder.findRequiredView(source, 2131296412, "field 'queue_left_line'");
    target.queue_left_line = view;
    // The back button only gets a listener here, so reset leaves it alone.
    view = finder.findRequiredView(source, 2131296287, "method 'clickback'");
    view.setOnClickListener(
      new QueueList$$ViewInjector$1(target));
  }

  /**
   * Resets in the same order as inject: base fields first, then the three own fields.
   */
  public static void reset(QueueList target) {
    BaseSeachMenuActivity$$ViewInjector.reset(target);
    target.lv = null;
    target.nodate = null;
    target.queue_left_line = null;
  }
}
