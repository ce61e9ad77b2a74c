/*
 * Binds HospitalSiteHome's grid and title views through the ButterKnife Finder and routes the back
 * button's click to clickBack. reset clears the two injected fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.view.GridViewWithHeaderAndFooter;

public class HospitalSiteHome$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.HospitalSiteHome target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296364, "field 'gridHosDetail'");
    target.gridHosDetail = (GridViewWithHeaderAndFooter) view;
    view = finder.findRequiredView(source, 2131296286, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) view;
    // This view has no field and only its click is bound, which is why reset clears just two
    // fields.
    view = finder.findRequiredView(source, 2131296287, "method 'clickBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.clickBack();
        }
      });
  }

  public static void reset(com.quavemex.leyi.activity.HospitalSiteHome target) {
    target.gridHosDetail = null;
    target.tvMainTitle = null;
  }
}
