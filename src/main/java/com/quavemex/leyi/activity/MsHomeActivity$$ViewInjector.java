package com.quavemex.leyi.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

/**
 * Binds the annotated fields and the back button handler. Every lookup is required, so a layout
 * without one of these ids fails here.
 */
public class MsHomeActivity$$ViewInjector {
  public static void inject(Finder finder, final MsHomeActivity target, Object source) {
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.mTvMainTitle, "field 'mTvMainTitle'");
    View view;
    // The back button is both stored in a field and wired to clickback.
    view = finder.findRequiredView(source, R.id.mBtnBack, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.clickback();
        }
      });
    target.mContent = (LinearLayout) finder.findRequiredView(source, R.id.mContent, "field 'mContent'");
    target.putorefresh = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.putorefresh, "field 'putorefresh'");
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  public static void reset(MsHomeActivity target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mContent = null;
    target.putorefresh = null;
  }
}
