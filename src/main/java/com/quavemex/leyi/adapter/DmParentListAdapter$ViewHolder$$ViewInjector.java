/*
 * Binds and clears the one text view of a parent-list row holder: inject requires R.id.tv in the
 * source view and stores it in mTv, and reset sets mTv back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class DmParentListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final DmParentListAdapter$ViewHolder target, Object source) {
    target.mTv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'mTv'");
  }

  public static void reset(DmParentListAdapter$ViewHolder target) {
    target.mTv = null;
  }
}
