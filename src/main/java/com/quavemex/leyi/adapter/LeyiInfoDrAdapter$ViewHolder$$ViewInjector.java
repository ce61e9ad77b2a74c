/*
 * Binds the three view fields of a LeyiInfoDrAdapter row holder to child views of a source, found
 * by numeric id, and sets them back to null in reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.view.CircleImageView;

public class LeyiInfoDrAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LeyiInfoDrAdapter.ViewHolder holder, Object source)
  {
    // Each lookup passes the field name as a description, which ButterKnife uses in the error it
    // throws when the required view is absent.
    holder.mIv = ((CircleImageView)finder.findRequiredView(source, 2131296389, "field 'mIv'"));
    holder.mTvName = ((TextView)finder.findRequiredView(source, 2131296356, "field 'mTvName'"));
    holder.mTvDisc = ((TextView)finder.findRequiredView(source, 2131296517, "field 'mTvDisc'"));
  }

  public static void reset(LeyiInfoDrAdapter.ViewHolder holder)
  {
    holder.mIv = null;
    holder.mTvName = null;
    holder.mTvDisc = null;
  }
}
