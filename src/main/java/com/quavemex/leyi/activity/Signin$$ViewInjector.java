/*
 * Connects Signin's layout to the activity. Each view is fetched by id with findRequiredView, the
 * two inputs are stored on the activity, and each button or link gets an OnClickListener that
 * calls the matching Signin method. inject must run after the layout is set and before any click
 * handler reads etPhone or etPwd.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.ClearEditText;

/**
 * Binds the phone and password inputs and the six click targets of act_signin.
 */
public class Signin$$ViewInjector {
  public static void inject(Finder finder, final Signin target, Object source) {
    // One local is reused for every click target, since only the listener is kept and not the
    // view.
    View view;
    // findRequiredView throws, naming the field in its message, when act_signin lacks the id, so a
    // renamed id fails at inject rather than at first use.
    target.etPhone = (ClearEditText) finder.findRequiredView(source, R.id.et_signin_phone, "field 'etPhone'");
    target.etPwd = (ClearEditText) finder.findRequiredView(source, R.id.et_signin_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
    // The listener's p0 argument is ignored; clickSignin reads the inputs itself.
    view = finder.findRequiredView(source, R.id.btn_signin, "method 'clickSignin'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickSignin();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_signin_register, "method 'clickRegister'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickRegister();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_signin_forget, "method 'clickForget'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickForget();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_signin_sms, "method 'clickSmsSignin'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickSmsSignin();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_signin_wx, "method 'clickWxSignin'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickWxSignin();
        }
      });
  }

  /**
   * Clears the two input fields; the click listeners stay on their views.
   */
  public static void reset(Signin target) {
    target.etPhone = null;
    target.etPwd = null;
  }
}
