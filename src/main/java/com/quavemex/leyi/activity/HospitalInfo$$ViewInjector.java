/*
 * Binds HospitalInfo's title and body text views from the given source and makes a click on the
 * back view call clickBack.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HospitalInfo$$ViewInjector {
  public static void inject(Finder finder, final HospitalInfo target, Object source) {
    target.tvMainTitle = (TextView) finder.findRequiredView(source, R.id.tvMainTitle, "field 'tvMainTitle'");
    target.tvShowText = (TextView) finder.findRequiredView(source, R.id.tvShowText, "field 'tvShowText'");
    View view;
    view = finder.findRequiredView(source, R.id.llBack, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      }
    );
  }

  /**
   * Only the two text view references are cleared here. The back listener set in inject stays on
   * its view.
   */
  public static void reset(HospitalInfo target) {
    target.tvMainTitle = null;
    target.tvShowText = null;
  }
}
