/*
 * Binds the Feedback screen's views from source: it looks up the text field and the submit and
 * back buttons, and attaches listeners that call clicksubmit and clickback. reset clears only the
 * text field reference; the listeners stay attached to the button views.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class Feedback$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Feedback target, Object source) {
    View view;
    // The third argument names the binding, so a layout without this id produces an error that
    // points at field 'et'.
    target.et = (EditText) finder.findRequiredView(source, R.id.et, "field 'et'");
    view = finder.findRequiredView(source, R.id.btn_feedback_submit, "method 'clicksubmit'");
    view.setOnClickListener(
      new Feedback$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new Feedback$$ViewInjector$2(target));
  }

  public static void reset(Feedback target) {
    target.et = null;
  }
}
