/*
 * Binds and unbinds the views of a choose-city row holder. inject looks up two text views plus a
 * divider and a location marker by id through the ButterKnife finder. reset clears all four fields
 * to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiCityChooseCityAdapter$ViewHolder$$ViewInjector {

  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiCityChooseCityAdapter$ViewHolder target, Object source) {
    
    target.mTvChara = (TextView) finder.findRequiredView(
        source, R.id.mTvChara, "field 'mTvChara'");
    
    target.mTvName = (TextView) finder.findRequiredView(
        source, R.id.mTvName, "field 'mTvName'");
    
    // line and ivLocaion are declared as plain View, so no cast is needed.
    target.line = finder.findRequiredView(
        source, R.id.line, "field 'line'");
    
    target.ivLocaion = finder.findRequiredView(
        source, R.id.ivLocaion, "field 'ivLocaion'");
  }

  public static void reset(com.quavemex.leyi.adapter.LeyiCityChooseCityAdapter$ViewHolder target) {
    
    target.mTvChara = null;
    
    target.mTvName = null;
    
    target.line = null;
    
    target.ivLocaion = null;
  }
}
