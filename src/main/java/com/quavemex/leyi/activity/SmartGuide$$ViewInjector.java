/*
 * Binds SmartGuide's body image and routes back clicks to startLocation. The cast fails if
 * iv_person_bg is not an ImageView. reset nulls only mIvPerson and leaves the listener on the
 * view.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class SmartGuide$$ViewInjector {
  public static void inject(Finder finder, SmartGuide target, Object source) {
    target.mIvPerson = (ImageView) finder.findRequiredView(source, R.id.iv_person_bg, "field 'mIvPerson'");
    View view = finder.findRequiredView(source, R.id.img_main_back, "method 'clickback'");
    view.setOnClickListener(new SmartGuide$$ViewInjector$1(target));
  }

  public static void reset(SmartGuide target) {
    target.mIvPerson = null;
  }
}
