/*
 * Binds the seven views of an AssayListAdapter$ViewHolder from a source view: the timeline dot,
 * icon and arrow images, the time and title texts, and the content and background layouts. reset
 * clears all seven.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class AssayListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(Finder finder, final AssayListAdapter$ViewHolder holder, Object source)
  {
    // Each lookup casts the found view to the field's type and passes a message naming the field,
    // which findRequiredView reports when the source has no view with that id.
    holder.ivTimeLineDot = ((ImageView)finder.findRequiredView(source, 2131296527, "field 'ivTimeLineDot'"));
    holder.tvTime = ((TextView)finder.findRequiredView(source, 2131296380, "field 'tvTime'"));
    holder.ivTimeLineIcon = ((ImageView)finder.findRequiredView(source, 2131296528, "field 'ivTimeLineIcon'"));
    holder.tvTitle = ((TextView)finder.findRequiredView(source, 2131296305, "field 'tvTitle'"));
    holder.ivTimeLineArrow = ((ImageView)finder.findRequiredView(source, 2131296577, "field 'ivTimeLineArrow'"));
    holder.linContent = ((LinearLayout)finder.findRequiredView(source, 2131296307, "field 'linContent'"));
    holder.linTimeLineBg = ((LinearLayout)finder.findRequiredView(source, 2131296576, "field 'linTimeLineBg'"));
  }

  public static void reset(AssayListAdapter$ViewHolder holder)
  {
    holder.ivTimeLineDot = null;
    holder.tvTime = null;
    holder.ivTimeLineIcon = null;
    holder.tvTitle = null;
    holder.ivTimeLineArrow = null;
    holder.linContent = null;
    holder.linTimeLineBg = null;
  }
}
