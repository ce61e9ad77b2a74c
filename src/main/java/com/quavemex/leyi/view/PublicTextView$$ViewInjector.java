package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicTextView$$ViewInjector {
  /**
   * Here mContent is the TextView; the JSON object is held in contentJson. Both views are required.
   */
  public static void inject(Finder finder, final PublicTextView target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
    target.mContent = (TextView) finder.findRequiredView(source, R.id.mContent, "field 'mContent'");
  }

  public static void reset(PublicTextView target) {
    target.mTitle = null;
    target.mContent = null;
  }
}
