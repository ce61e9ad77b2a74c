/*
 * Binds and unbinds the two text views of a city row holder. inject looks each view up by id in
 * the source through the ButterKnife finder, which fails when a required id is absent. reset sets
 * both fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiCityAdapter$ViewHolder$$ViewInjector {

  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiCityAdapter$ViewHolder target, Object source) {
    
    target.mTvCityName = (TextView) finder.findRequiredView(
        source, R.id.mTvCityName, "field 'mTvCityName'");
    
    target.mTvCityState = (TextView) finder.findRequiredView(
        source, R.id.mTvCityState, "field 'mTvCityState'");
  }

  public static void reset(com.quavemex.leyi.adapter.LeyiCityAdapter$ViewHolder target) {
    
    target.mTvCityName = null;
    
    target.mTvCityState = null;
  }
}
