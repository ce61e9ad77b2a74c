/*
 * Binds BillDetail's title, back button, item container and drug detail layout, and has btn_back
 * taps call startLocation. The back button is kept in a field and also receives the listener.
 * reset clears all four fields. findRequiredView throws, naming the field, when an id is absent.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.DrugsGroupDetailLinerLayout;

public class BillDetail$$ViewInjector {
  public static void inject(Finder finder, final BillDetail target, Object source) {
    target.tvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMainTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickback'");
    target.btnBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.startLocation();
        }
      });
    target.linContainer = (LinearLayout) finder.findRequiredView(source, R.id.linContainer, "field 'linContainer'");
    target.durgDetailContainer = (DrugsGroupDetailLinerLayout) finder.findRequiredView(source, R.id.durgDetailContainer, "field 'durgDetailContainer'");
  }

  public static void reset(BillDetail target) {
    target.tvMainTitle = null;
    target.btnBack = null;
    target.linContainer = null;
    target.durgDetailContainer = null;
  }
}
