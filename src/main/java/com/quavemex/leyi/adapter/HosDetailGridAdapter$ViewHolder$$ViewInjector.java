/*
 * Binds the icon and title views of a hospital detail grid cell holder, both required, and nulls
 * both on reset; a layout missing either id fails at inject time.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HosDetailGridAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final HosDetailGridAdapter$ViewHolder target, Object source) {
    target.ivNew = (ImageView) finder.findRequiredView(source, R.id.iv_new, "field 'ivNew'");
    target.tvNew = (TextView) finder.findRequiredView(source, R.id.tv_new, "field 'tvNew'");
  }

  public static void reset(HosDetailGridAdapter$ViewHolder target) {
    target.ivNew = null;
    target.tvNew = null;
  }
}
