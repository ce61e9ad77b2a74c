/*
 * Binds the views of a Signup layout to Signup's fields and wires four click listeners. Each
 * listener is a small class that holds the activity and calls one of its methods. Signup.initViews
 * reads phoneview, pwdview and vcodeview, so inject must set them first.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class Signup$$ViewInjector {
  /**
   * findRequiredView fails with the given description when an id is absent, so every view here is
   * required, and each cast throws if the view has another type. The fields are assigned directly,
   * so they must stay non-private in Signup.
   */
  public static void inject(Finder finder, Signup target, Object source) {
    target.phoneview = finder.findRequiredView(source, R.id.inc_sigup_phone, "field 'phoneview'");
    target.pwdview = finder.findRequiredView(source, R.id.inc_sigup_pwd, "field 'pwdview'");
    target.vcodeview = finder.findRequiredView(source, R.id.inc_sigup_vcode, "field 'vcodeview'");
    target.tvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'tvMainTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_right, "field 'tvCfmButton' and method 'clickcfm'");
    target.tvCfmButton = (TextView) (view);
    view.setOnClickListener(new Signup$$ViewInjector$1(target));
    target.linCheckbox = finder.findRequiredView(source, R.id.lin_check_regulation, "field 'linCheckbox'");
    view = finder.findRequiredView(source, R.id.cb_is_regulation_agree, "field 'cbRegulation' and method 'clickCheckBox'");
    target.cbRegulation = (CheckBox) (view);
    view.setOnClickListener(new Signup$$ViewInjector$2(target));
    view = finder.findRequiredView(source, R.id.img_main_back, "method 'clickback'");
    view.setOnClickListener(new Signup$$ViewInjector$3(target));
    view = finder.findRequiredView(source, R.id.tv_regulation, "method 'clickTerms'");
    view.setOnClickListener(new Signup$$ViewInjector$4(target));
  }

  /**
   * Only the seven fields are nulled; listeners already set on the views stay attached and keep
   * their reference to target.
   */
  public static void reset(Signup target) {
    target.phoneview = null;
    target.pwdview = null;
    target.vcodeview = null;
    target.tvMainTitle = null;
    target.tvCfmButton = null;
    target.linCheckbox = null;
    target.cbRegulation = null;
  }
}
