/*
 * Binds the title and message text views of an AssayDetailLineAdapter$ViewHolder from a source
 * view, and clears them again in reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class AssayDetailLineAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Finder finder, final AssayDetailLineAdapter$ViewHolder holder, Object source)
  {
    holder.mTvLayoutTitle = ((TextView)finder.findRequiredView(source, 2131296441, "field 'mTvLayoutTitle'"));
    holder.mTvLayoutMsg = ((TextView)finder.findRequiredView(source, 2131296442, "field 'mTvLayoutMsg'"));
  }

  /**
   * Nulls both fields so the holder drops its references to the row's text views.
   */
  public static void reset(AssayDetailLineAdapter$ViewHolder holder)
  {
    holder.mTvLayoutTitle = null;
    holder.mTvLayoutMsg = null;
  }
}
