/*
 * Binds the name and date text views of a ticket row, found by tv_name and tv_date, into the
 * ticket view holder; reset sets both fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class TktAllAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final TktAllAdapter$ViewHolder target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
  }

  public static void reset(TktAllAdapter$ViewHolder target) {
    target.tvName = null;
    target.tvDate = null;
  }
}
