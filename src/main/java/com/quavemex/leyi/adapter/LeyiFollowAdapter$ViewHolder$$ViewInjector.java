/*
 * Binds and unbinds the views of a followed-doctor row holder. inject looks up a CircleImageView
 * and three text views by id through the ButterKnife finder and casts each one to its field type.
 * reset clears all four fields to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.CircleImageView;

public class LeyiFollowAdapter$ViewHolder$$ViewInjector {

  public static void inject(Finder finder, final com.quavemex.leyi.adapter.LeyiFollowAdapter$ViewHolder target, Object source) {
    
    target.mIv = (CircleImageView) finder.findRequiredView(
        source, R.id.mIv, "field 'mIv'");
    
    target.mTvName = (TextView) finder.findRequiredView(
        source, R.id.mTvName, "field 'mTvName'");
    
    target.mTvDisc = (TextView) finder.findRequiredView(
        source, R.id.mTvDisc, "field 'mTvDisc'");
    
    target.tvTitle = (TextView) finder.findRequiredView(
        source, R.id.tvTitle, "field 'tvTitle'");
  }

  public static void reset(com.quavemex.leyi.adapter.LeyiFollowAdapter$ViewHolder target) {
    
    target.mIv = null;
    
    target.mTvName = null;
    
    target.mTvDisc = null;
    
    target.tvTitle = null;
  }
}
