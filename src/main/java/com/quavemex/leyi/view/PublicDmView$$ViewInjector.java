/*
 * Wires PublicDmView to its layout: three required fields are looked up, and the required mMoreDr
 * view gets a click listener that calls target.clickmoredr(). reset nulls the three fields but
 * leaves that listener attached, so the view still forwards clicks to the same target.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicDmView$$ViewInjector {
  public static void inject(Finder finder, final PublicDmView target, Object source) {
    View view;
    target.mTable = (LinearLayout) finder.findRequiredView(source, R.id.mTable, "field 'mTable'");
    target.mTv = (TextView) finder.findRequiredView(source, R.id.mTv, "field 'mTv'");
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.mMoreDr, "method 'clickmoredr'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickmoredr();
        }
      });
  }

  public static void reset(PublicDmView target) {
    target.mTable = null;
    target.mTv = null;
    target.mTitle = null;
  }
}
