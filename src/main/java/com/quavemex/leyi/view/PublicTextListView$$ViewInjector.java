/*
 * Binds the required title TextView and the mLinContent container of PublicTextListView from its
 * layout source; reset sets both fields back to null.
 */
package com.quavemex.leyi.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicTextListView$$ViewInjector {
  public static void inject(Finder finder, final PublicTextListView target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
    target.mLinContent = (LinearLayout) finder.findRequiredView(source, R.id.mLinContent, "field 'mLinContent'");
  }

  public static void reset(PublicTextListView target) {
    target.mTitle = null;
    target.mLinContent = null;
  }
}
