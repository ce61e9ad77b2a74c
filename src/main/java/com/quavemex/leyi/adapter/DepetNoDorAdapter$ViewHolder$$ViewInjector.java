/*
 * Binds the thirteen views of a DepetNoDorAdapter$ViewHolder from a source view and clears all of
 * them in reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class DepetNoDorAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Finder finder, final DepetNoDorAdapter$ViewHolder holder, Object source)
  {
    holder.tvLetter = ((TextView)finder.findRequiredView(source, 2131296690, "field 'tvLetter'"));
    holder.iv = ((ImageView)finder.findRequiredView(source, 2131296389, "field 'iv'"));
    holder.tvLevel = ((TextView)finder.findRequiredView(source, 2131296524, "field 'tvLevel'"));
    holder.tvTitle = ((TextView)finder.findRequiredView(source, 2131296305, "field 'tvTitle'"));
    holder.tvContent = ((TextView)finder.findRequiredView(source, 2131296350, "field 'tvContent'"));
    holder.tvDist = ((TextView)finder.findRequiredView(source, 2131296525, "field 'tvDist'"));
    // line and layoutHosp are declared as plain View, so no cast is applied to them.
    holder.line = finder.findRequiredView(source, 2131296295, "field 'line'");
    holder.layoutHosp = finder.findRequiredView(source, 2131296420, "field 'layoutHosp'");
    holder.ivIsopen = ((ImageView)finder.findRequiredView(source, 2131296523, "field 'ivIsopen'"));
    // ivReg, ivQueue, ivPay and ivAssay are cast to TextView to match the holder's field types; a
    // widget of another type in the layout would make the cast throw ClassCastException.
    holder.ivReg = ((TextView)finder.findRequiredView(source, 2131296552, "field 'ivReg'"));
    holder.ivQueue = ((TextView)finder.findRequiredView(source, 2131296553, "field 'ivQueue'"));
    holder.ivPay = ((TextView)finder.findRequiredView(source, 2131296554, "field 'ivPay'"));
    holder.ivAssay = ((TextView)finder.findRequiredView(source, 2131296555, "field 'ivAssay'"));
  }

  /**
   * Clears all thirteen references so the holder no longer points into the row's views.
   */
  public static void reset(DepetNoDorAdapter$ViewHolder holder)
  {
    holder.tvLetter = null;
    holder.iv = null;
    holder.tvLevel = null;
    holder.tvTitle = null;
    holder.tvContent = null;
    holder.tvDist = null;
    holder.line = null;
    holder.layoutHosp = null;
    holder.ivIsopen = null;
    holder.ivReg = null;
    holder.ivQueue = null;
    holder.ivPay = null;
    holder.ivAssay = null;
  }
}
