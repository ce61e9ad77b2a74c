/*
 * Binds and unbinds the view fields of the registration result row holder. inject looks up five
 * required child views in the given source by resource id and stores them on the holder, and reset
 * nulls the same five fields.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife.Finder;

public class LeyiRegResultAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking any of these ids fails here
   * with the quoted field name in the message. content is kept as a plain View with no cast.
   */
  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiRegResultAdapter$ViewHolder target, Object source) {
    target.mTvStatus = (TextView) finder.findRequiredView(source, R.id.status, "field 'mTvStatus'");
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvMsg = (TextView) finder.findRequiredView(source, R.id.msg, "field 'mTvMsg'");
    target.mBlank = (TextView) finder.findRequiredView(source, R.id.blank, "field 'mBlank'");
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
  }

  /**
   * Every field that inject set is put back to null.
   */
  public static void reset(com.quavemex.leyi.adapter.LeyiRegResultAdapter$ViewHolder target) {
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mBlank = null;
    target.content = null;
  }
}
