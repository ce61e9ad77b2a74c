/*
 * Binds PublicDmDrItemView's avatar, name and description views from the source through the
 * Finder, and reset clears those three references. It attaches no listeners, because the row's
 * click handler is set in bindData.
 */
package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicDmDrItemView$$ViewInjector {
  public static void inject(Finder finder, PublicDmDrItemView target, Object source) {
    // The cast requires the view with this id to be a CircleImageView, otherwise inject fails with
    // a ClassCastException.
    target.mIv = (CircleImageView) finder.findRequiredView(source, R.id.dmdritem_iv, "field 'mIv'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.dmdritem_tv1, "field 'mName'");
    target.mDesc = (TextView) finder.findRequiredView(source, R.id.dmdritem_tv2, "field 'mDesc'");
  }

  public static void reset(PublicDmDrItemView target) {
    target.mIv = null;
    target.mName = null;
    target.mDesc = null;
  }
}
