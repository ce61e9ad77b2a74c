/*
 * Binds the single mTv text field of a ProviceSwitchAdapter row holder by id with
 * findRequiredView; reset sets it back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife.Finder;

public class ProviceSwitchAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final ProviceSwitchAdapter.ViewHolder target, Object source) {
    target.mTv = (TextView) finder.findRequiredView(source, R.id.mTv, "field 'mTv'");
  }

  public static void reset(ProviceSwitchAdapter.ViewHolder target) {
    target.mTv = null;
  }
}
