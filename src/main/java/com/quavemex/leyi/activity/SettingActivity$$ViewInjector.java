/*
 * Binds the logout view as a field and attaches click listeners for five ids. Each listener calls
 * one method on the target: logout, back, hospital, feedback or about.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

/**
 * Binds the logout button and the click targets of act_setting.
 */
public class SettingActivity$$ViewInjector {
  /**
   * Every id must be present in the views searched through source, or findRequiredView fails.
   */
  public static void inject(Finder finder, final SettingActivity target, Object source) {
    View view;
    // The logout view is both a field and a click target.
    view = finder.findRequiredView(source, R.id.btn_setting_logout, "field 'btnLogout' and method 'clickLogout'");
    target.btnLogout = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickLogout();
        }
      });
    // The remaining four ids are bound for clicks only, so no field keeps them.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting_hospital, "method 'clickMyHospital'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickMyHospital();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting_feedback, "method 'clickFeedback'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickFeedback();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_setting_about, "method 'clickAbout'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickAbout();
        }
      });
  }

  /**
   * Clears the logout field; the click listeners stay on their views.
   */
  public static void reset(SettingActivity target) {
    target.btnLogout = null;
  }
}
