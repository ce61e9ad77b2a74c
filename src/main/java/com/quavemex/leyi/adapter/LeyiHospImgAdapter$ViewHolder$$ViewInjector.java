/*
 * Binds and unbinds the views of a hospital row holder. inject looks up an image, three text views
 * and three divider views by id through the ButterKnife finder. reset sets each of the seven
 * fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiHospImgAdapter$ViewHolder$$ViewInjector {

  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiHospImgAdapter$ViewHolder target, Object source) {
    
    target.mIv = (ImageView) finder.findRequiredView(
        source, R.id.mIv, "field 'mIv'");
    
    target.mTvName = (TextView) finder.findRequiredView(
        source, R.id.mTvName, "field 'mTvName'");
    
    target.mTvDist = (TextView) finder.findRequiredView(
        source, R.id.mTvDist, "field 'mTvDist'");
    
    target.mTvDisc = (TextView) finder.findRequiredView(
        source, R.id.mTvDisc, "field 'mTvDisc'");
    
    // The three divider views are stored as plain View, so they are not cast.
    target.lineup = finder.findRequiredView(
        source, R.id.lineup, "field 'lineup'");
    
    target.lineDownFull = finder.findRequiredView(
        source, R.id.lineDownFull, "field 'lineDownFull'");
    
    target.lineDownPart = finder.findRequiredView(
        source, R.id.lineDownPart, "field 'lineDownPart'");
  }

  public static void reset(com.quavemex.leyi.adapter.LeyiHospImgAdapter$ViewHolder target) {
    
    target.mIv = null;
    
    target.mTvName = null;
    
    target.mTvDist = null;
    
    target.mTvDisc = null;
    
    target.lineup = null;
    
    target.lineDownFull = null;
    
    target.lineDownPart = null;
  }
}
