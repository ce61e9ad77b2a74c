/*
 * Binds the activity's annotated view fields by resource id and attaches the two click handlers,
 * and reset clears those fields again. inject has to run after the layout is in place, because
 * findRequiredView looks each id up in source and fails when a view is absent.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class AddHospitalInfo$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quavemex.leyi.activity.AddHospitalInfo activity, Object source) {
    View view;
    activity.linearContainer = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.linear_container, "field 'linearContainer'");
    activity.ivHospImg = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_hosp_img, "field 'ivHospImg'");
    activity.tvHospName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hosp_name, "field 'tvHospName'");
    activity.tvHospLevel = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hosp_level, "field 'tvHospLevel'");
    activity.tvNotice = (android.widget.TextView) finder.findRequiredView(source, R.id.te_notice, "field 'tvNotice'");
    // The description strings name the field or method in the failure message ButterKnife gives
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_complete_message, "method 'clickCompleteMessage'");
    view.setOnClickListener(
      new AddHospitalInfo$$ViewInjector$1(activity)
    );
    view = finder.findRequiredView(source, R.id.back, "method 'clickBack'");
    view.setOnClickListener(
      new AddHospitalInfo$$ViewInjector$2(activity)
    );
  }

  /**
   * Only the five view fields are nulled; the click listeners stay attached to their views.
   */
  public static void reset(com.quavemex.leyi.activity.AddHospitalInfo activity) {
    activity.linearContainer = null;
    activity.ivHospImg = null;
    activity.tvHospName = null;
    activity.tvHospLevel = null;
    activity.tvNotice = null;
  }
}
