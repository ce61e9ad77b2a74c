/*
 * Binds and clears the single text view of a DepartmentAdapter$ViewHolder, using the same id
 * lookup as the city row holder.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class DepartmentAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Finder finder, final DepartmentAdapter$ViewHolder holder, Object source)
  {
    holder.mTv = ((TextView)finder.findRequiredView(source, 2131296501, "field 'mTv'"));
  }

  public static void reset(DepartmentAdapter$ViewHolder holder)
  {
    holder.mTv = null;
  }
}
