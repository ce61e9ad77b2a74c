/*
 * Binds two plain views and the current-phone text of PatientEditPhone, and routes the img_back
 * and btn_actvie clicks to clickback and clickcfm.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

// Generated code from Butter Knife. Do not modify!
public class PatientEditPhone$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.PatientEditPhone target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phoneview, "field 'phoneview'");
    // phoneview and vcodeview stay plain View, with no cast.
    target.phoneview = view;
    view = finder.findRequiredView(source, R.id.vcodeview, "field 'vcodeview'");
    target.vcodeview = view;
    view = finder.findRequiredView(source, R.id.tv_currentphone, "field 'tvCurrentPhoneNum'");
    target.tvCurrentPhoneNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'clickback'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    // Bound for its click only, so reset does not touch it.
    view = finder.findRequiredView(source, R.id.btn_actvie, "method 'clickcfm'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickcfm();
        }
      });
  }

  /**
   * Clears the three fields; both click listeners stay on their views.
   */
  public static void reset(com.quavemex.leyi.activity.PatientEditPhone target) {
    target.phoneview = null;
    target.vcodeview = null;
    target.tvCurrentPhoneNum = null;
  }
}
