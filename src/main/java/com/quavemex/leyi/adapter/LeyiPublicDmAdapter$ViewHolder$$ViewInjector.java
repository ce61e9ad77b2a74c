/*
 * Binds the single text field of a LeyiPublicDmAdapter row holder by numeric id and clears it in
 * reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

public class LeyiPublicDmAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LeyiPublicDmAdapter.ViewHolder holder, Object source)
  {
    holder.mTv = ((TextView)finder.findRequiredView(source, 2131296501, "field 'mTv'"));
  }

  public static void reset(LeyiPublicDmAdapter.ViewHolder holder)
  {
    holder.mTv = null;
  }
}
