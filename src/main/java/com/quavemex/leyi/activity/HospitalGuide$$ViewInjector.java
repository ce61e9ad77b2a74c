/*
 * Binds HospitalGuide's title text and content container from the given source and makes a click
 * on the back view call clickBack. The content field is bound to the view with id llContent, even
 * though the field is named mContent.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HospitalGuide$$ViewInjector {
  public static void inject(Finder finder, final HospitalGuide target, Object source) {
    target.tvMainTitle = (TextView) finder.findRequiredView(source, R.id.tvMainTitle, "field 'tvMainTitle'");
    target.mContent = (LinearLayout) finder.findRequiredView(source, R.id.llContent, "field 'mContent'");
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
   * Only the two field references are cleared here. The back listener set in inject stays on its
   * view.
   */
  public static void reset(HospitalGuide target) {
    target.tvMainTitle = null;
    target.mContent = null;
  }
}
