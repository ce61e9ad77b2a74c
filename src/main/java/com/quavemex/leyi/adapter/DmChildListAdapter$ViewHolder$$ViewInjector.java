/*
 * Binds and clears the one text view of a child-list row holder: inject requires R.id.tv in the
 * source view and stores it in mTv, and reset sets mTv back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class DmChildListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final DmChildListAdapter$ViewHolder target, Object source) {
    target.mTv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'mTv'");
  }

  public static void reset(DmChildListAdapter$ViewHolder target) {
    target.mTv = null;
  }
}
