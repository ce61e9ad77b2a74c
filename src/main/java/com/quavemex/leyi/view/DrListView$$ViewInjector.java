/*
 * Binds each DrListView field to its view in the source by resource id, casting it to the field's
 * type, and clears those fields again in reset. inject must run before the fields are used.
 * findRequiredView gets a field description for the error it raises when a view is absent.
 */
package com.quavemex.leyi.view;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.R;

public class DrListView$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.view.DrListView target, Object source) {
    target.lv = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.nodata = finder.findRequiredView(source, R.id.no_data, "field 'nodata'");
    target.mLinNodata = (LinearLayout) finder.findRequiredView(source, R.id.mlinNodata, "field 'mLinNodata'");
    target.mTvLoading = (TextView) finder.findRequiredView(source, R.id.mtvLoading, "field 'mTvLoading'");
    target.lvRecHos = (ListView) finder.findRequiredView(source, R.id.lvRecHos, "field 'lvRecHos'");
  }

  /**
   * Sets every bound field back to null, so the view tree is no longer reachable through these
   * fields.
   */
  public static void reset(com.quavemex.leyi.view.DrListView target) {
    target.lv = null;
    target.nodata = null;
    target.mLinNodata = null;
    target.mTvLoading = null;
    target.lvRecHos = null;
  }
}
