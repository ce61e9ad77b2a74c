/*
 * Binds and clears the single text view of a CitySwitchAdapter$ViewHolder, failing with a message
 * naming mTv when the source has no view with that id.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class CitySwitchAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Finder finder, final CitySwitchAdapter$ViewHolder holder, Object source)
  {
    holder.mTv = ((TextView)finder.findRequiredView(source, 2131296501, "field 'mTv'"));
  }

  public static void reset(CitySwitchAdapter$ViewHolder holder)
  {
    holder.mTv = null;
  }
}
