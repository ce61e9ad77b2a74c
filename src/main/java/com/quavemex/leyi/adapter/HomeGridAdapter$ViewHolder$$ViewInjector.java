/*
 * Binds the icon, title, container and message-count views of a home grid cell holder, each looked
 * up as required, and nulls all four on reset; the container is typed as a plain View.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HomeGridAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final HomeGridAdapter$ViewHolder target, Object source) {
    target.ivNew = (ImageView) finder.findRequiredView(source, R.id.iv_new, "field 'ivNew'");
    target.tvNew = (TextView) finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
    target.linearlayout = finder.findRequiredView(source, R.id.ll, "field 'linearlayout'");
    target.tvMsgNum = (TextView) finder.findRequiredView(source, R.id.tv_msg_num, "field 'tvMsgNum'");
  }

  public static void reset(HomeGridAdapter$ViewHolder target) {
    target.ivNew = null;
    target.tvNew = null;
    target.linearlayout = null;
    target.tvMsgNum = null;
  }
}
