/*
 * Binds UserCenter's header, avatar, phone-number text and three menu rows from the source by id.
 * It also attaches click listeners that forward to the UserCenter handler for each row and for the
 * user-name area. Every lookup is required, so a missing id throws with the quoted description.
 * reset clears the six fields but leaves the listeners on the views.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class UserCenter$$ViewInjector {
  public static void inject(Finder finder, final UserCenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_patient, "field 'layoutPatient' and method 'clickmypatient'");
    target.layoutPatient = view;
    // Each listener captures the final target, so a click calls into the instance that was
    // injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.clickmypatient();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_settings, "field 'layoutSettings' and method 'clicksetting'");
    target.layoutSettings = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.clicksetting();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_focus_doc, "field 'layoutFocusDoc' and method 'clickmyfol'");
    target.layoutFocusDoc = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.clickmyfol();
        }
      });
    view = finder.findRequiredView(source, R.id.rel_usercenter_top, "field 'relUserTop'");
    target.relUserTop = view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (ImageView) view;
    // The user-name area is looked up only to receive a listener; no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.lin_username, "method 'clickLinUserName'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.clickLinUserName();
        }
      });
  }

  public static void reset(UserCenter target) {
    target.tvPhoneNum = null;
    target.layoutPatient = null;
    target.layoutSettings = null;
    target.layoutFocusDoc = null;
    target.relUserTop = null;
    target.ivHead = null;
  }
}
