/*
 * Binds and unbinds the views of a sectioned name-list row holder. inject looks up the letter
 * text, the name text and the divider by id through the ButterKnife finder. reset nulls all three.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiDmListAdapter$ViewHolder$$ViewInjector {

  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiDmListAdapter$ViewHolder target, Object source) {
    
    target.mTvChara = (TextView) finder.findRequiredView(
        source, R.id.mTvChara, "field 'mTvChara'");
    
    target.mTvName = (TextView) finder.findRequiredView(
        source, R.id.mTvName, "field 'mTvName'");
    
    target.line = finder.findRequiredView(
        source, R.id.line, "field 'line'");
  }

  public static void reset(com.quavemex.leyi.adapter.LeyiDmListAdapter$ViewHolder target) {
    
    target.mTvChara = null;
    
    target.mTvName = null;
    
    target.line = null;
  }
}
