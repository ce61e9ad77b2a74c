/*
 * Binds AssayDetail's web container, no-data view and relative layout by id, and sends taps on
 * btn_back to target.startLocation. reset clears those three fields again. findRequiredView throws
 * when an id is missing, and its description string names the member in that error.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class AssayDetail$$ViewInjector {
  public static void inject(Finder finder, final AssayDetail target, Object source) {
    target.linweb = (LinearLayout) finder.findRequiredView(source, R.id.linWeb, "field 'linweb'");
    target.noDataView = (View) finder.findRequiredView(source, R.id.nodata, "field 'noDataView'");
    target.rel = (RelativeLayout) finder.findRequiredView(source, R.id.rel, "field 'rel'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.startLocation();
        }
      });
  }

  public static void reset(AssayDetail target) {
    target.linweb = null;
    target.noDataView = null;
    target.rel = null;
  }
}
