/*
 * Binds the three view fields of LeyiCithSearchAdapter.ViewHolder (mTvChara, mTvName and line)
 * from source through the ButterKnife Finder, and each lookup throws if its view is missing. reset
 * sets all three fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiCithSearchAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, LeyiCithSearchAdapter.ViewHolder target, Object source) {
    target.mTvChara = (TextView) finder.findRequiredView(source, 2131296515, "field 'mTvChara'");
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_txt, "field 'mTvName'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  public static void reset(LeyiCithSearchAdapter.ViewHolder target) {
    target.mTvChara = null;
    target.mTvName = null;
    target.line = null;
  }
}
