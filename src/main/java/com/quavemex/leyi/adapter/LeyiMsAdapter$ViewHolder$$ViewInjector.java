/*
 * Binds the image, name, level and description fields of a LeyiMsAdapter row holder to child views
 * of a source, found by numeric id, and sets all four to null in reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LeyiMsAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LeyiMsAdapter.ViewHolder holder, Object source)
  {
    holder.mIv = ((ImageView)finder.findRequiredView(source, 2131296389, "field 'mIv'"));
    holder.tvName = ((TextView)finder.findRequiredView(source, 2131296356, "field 'tvName'"));
    // The level view uses its own id, unlike the shared ids of the image, name and description
    // views.
    holder.tvLevel = ((TextView)finder.findRequiredView(source, 2131296524, "field 'tvLevel'"));
    holder.tvDisc = ((TextView)finder.findRequiredView(source, 2131296517, "field 'tvDisc'"));
  }

  public static void reset(LeyiMsAdapter.ViewHolder holder)
  {
    holder.mIv = null;
    holder.tvName = null;
    holder.tvLevel = null;
    holder.tvDisc = null;
  }
}
