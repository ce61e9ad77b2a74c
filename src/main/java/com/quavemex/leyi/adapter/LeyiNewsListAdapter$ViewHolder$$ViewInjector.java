/*
 * Binds the image, title and subtitle fields of a LeyiNewsListAdapter row holder to child views of
 * a source, found by numeric id, and sets them to null in reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LeyiNewsListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LeyiNewsListAdapter.ViewHolder holder, Object source)
  {
    holder.mImg = ((ImageView)finder.findRequiredView(source, 2131296542, "field 'mImg'"));
    // A missing view makes ButterKnife fail, and the error names the field through this
    // description string.
    holder.mTitle = ((TextView)finder.findRequiredView(source, 2131296381, "field 'mTitle'"));
    holder.mSubtitle = ((TextView)finder.findRequiredView(source, 2131296543, "field 'mSubtitle'"));
  }

  public static void reset(LeyiNewsListAdapter.ViewHolder holder)
  {
    holder.mImg = null;
    holder.mTitle = null;
    holder.mSubtitle = null;
  }
}
