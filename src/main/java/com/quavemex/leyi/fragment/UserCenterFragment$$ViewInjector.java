/*
 * Binds UserCenterFragment's view fields and click handlers to views found under a source, and
 * clears those fields again. inject casts each required view to its field type and wires four
 * views to forward their clicks to the matching target method. reset nulls the six fields.
 */
package com.quavemex.leyi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.view.CircleImageView;

public class UserCenterFragment$$ViewInjector {
  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public static void inject(Finder finder, final UserCenterFragment target, Object source) {
    target.tvPhoneNum = (TextView) finder.findRequiredView(source, 2131296569, "field 'tvPhoneNum'");
    View view;
    view = finder.findRequiredView(source, 2131296418, "field 'layoutPatient' and method 'clickmypatient'");
    target.layoutPatient = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onPatientClick();
      }
    });
    view = finder.findRequiredView(source, 2131296571, "field 'layoutSettings' and method 'clicksetting'");
    target.layoutSettings = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onSettingClick();
      }
    });
    view = finder.findRequiredView(source, 2131296570, "field 'layoutFocusDoc' and method 'clickmyfol'");
    target.layoutFocusDoc = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onFollowingClick();
      }
    });
    target.relUserTop = finder.findRequiredView(source, 2131296566, "field 'relUserTop'");
    target.ivHead = (CircleImageView) finder.findRequiredView(source, 2131296568, "field 'ivHead'");
    // This view gets a click listener but is stored in no field, so reset does not touch it.
    view = finder.findRequiredView(source, 2131296567, "method 'clickLinUserName'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onUserNameClick();
      }
    });
  }

  /**
   * Listeners set by inject stay attached to their views.
   */
  public static void reset(UserCenterFragment target) {
    target.tvPhoneNum = null;
    target.layoutPatient = null;
    target.layoutSettings = null;
    target.layoutFocusDoc = null;
    target.relUserTop = null;
    target.ivHead = null;
  }
}
