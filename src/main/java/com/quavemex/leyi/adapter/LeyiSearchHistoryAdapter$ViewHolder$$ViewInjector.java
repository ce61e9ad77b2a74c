/*
 * Binds the ten child views of a history row onto a LeyiSearchHistoryAdapter$ViewHolder and clears
 * them again. inject resolves each id through findRequiredView, and reset sets the same ten fields
 * to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife.Finder;

public class LeyiSearchHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Any missing id raises an error that names the field. line and content stay plain Views and the
   * others are cast to TextView; tvReg comes from the view with id fake.
   */
  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiSearchHistoryAdapter$ViewHolder target, Object source) {
    target.mTvParent = (TextView) finder.findRequiredView(source, R.id.parent_msg, "field 'mTvParent'");
    target.mTvLeft = (TextView) finder.findRequiredView(source, R.id.left_msg, "field 'mTvLeft'");
    target.mTvRight = (TextView) finder.findRequiredView(source, R.id.right_msg, "field 'mTvRight'");
    target.mTvLoadMore = (TextView) finder.findRequiredView(source, R.id.load_more, "field 'mTvLoadMore'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.tvReg = (TextView) finder.findRequiredView(source, R.id.fake, "field 'tvReg'");
    target.tvQueue = (TextView) finder.findRequiredView(source, R.id.queue, "field 'tvQueue'");
    target.tvAssay = (TextView) finder.findRequiredView(source, R.id.assay, "field 'tvAssay'");
    target.tvPay = (TextView) finder.findRequiredView(source, R.id.pay, "field 'tvPay'");
  }

  /**
   * Drops every reference inject set, so the holder must be injected again before any further use.
   */
  public static void reset(com.quavemex.leyi.adapter.LeyiSearchHistoryAdapter$ViewHolder target) {
    target.mTvParent = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvLoadMore = null;
    target.line = null;
    target.content = null;
    target.tvReg = null;
    target.tvQueue = null;
    target.tvAssay = null;
    target.tvPay = null;
  }
}
