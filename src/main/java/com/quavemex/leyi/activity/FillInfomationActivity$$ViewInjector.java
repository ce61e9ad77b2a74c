/*
 * Binds FillInfomationActivity's views from source: the hospital image, the name, level and notice
 * labels, and the container that receives the form rows. It then attaches listeners so the back
 * button calls clickback and the submit button calls clicksubmit. The two buttons are not stored
 * in fields, only given listeners.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class FillInfomationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FillInfomationActivity target, Object source) {
    View view;
    target.ivHospImg = (ImageView) finder.findRequiredView(source, R.id.iv_hosp_img, "field 'ivHospImg'");
    target.tvHospName = (TextView) finder.findRequiredView(source, R.id.tv_hosp_name, "field 'tvHospName'");
    target.tvHospLevel = (TextView) finder.findRequiredView(source, R.id.tv_hosp_level, "field 'tvHospLevel'");
    target.tvNotice = (TextView) finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.linContent = (LinearLayout) finder.findRequiredView(source, R.id.lin_content, "field 'linContent'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new FillInfomationActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'clicksubmit'");
    view.setOnClickListener(
      new FillInfomationActivity$$ViewInjector$2(target));
  }

  /**
   * Clears the five view fields only; the click listeners remain on the buttons and still hold a
   * reference to the activity.
   */
  public static void reset(FillInfomationActivity target) {
    target.ivHospImg = null;
    target.tvHospName = null;
    target.tvHospLevel = null;
    target.tvNotice = null;
    target.linContent = null;
  }
}
