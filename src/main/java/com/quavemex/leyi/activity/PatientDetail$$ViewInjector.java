/*
 * Binds PatientDetail's views by id and wires three click handlers. findRequiredView fails when an
 * id is missing, and the quoted string names the field or method in its message. Clicks call
 * clickRelative, clickBind and clickBack on the target. reset nulls each bound field but leaves
 * the listeners on the views.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.R;
import com.quavemex.leyi.view.BottomButton;

// Generated code from Butter Knife. Do not modify!
public class PatientDetail$$ViewInjector {
  /**
   * source is what the Finder searches; target is final so the anonymous listeners can call it.
   */
  public static void inject(Finder finder, final com.quavemex.leyi.activity.PatientDetail target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_maintitle, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView) view;
    // This view is both a field and a click target, so it is assigned first and then given a
    // listener.
    view = finder.findRequiredView(source, R.id.rl_hosp_item, "field 'itemInfo' and method 'clickRelative'");
    target.itemInfo = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickRelative();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_hos_detail, "field 'lvHos'");
    target.lvHos = (ListView) view;
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'bottomButton' and method 'clickBind'");
    target.bottomButton = (BottomButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBind();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_time_line, "field 'lvTimeLine'");
    target.lvTimeLine = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    // nodata and hosp_left_line are stored as plain View, with no cast.
    target.nodata = view;
    view = finder.findRequiredView(source, R.id.hosp_left_line, "field 'hosp_left_line'");
    target.hosp_left_line = view;
    view = finder.findRequiredView(source, R.id.rl_timeline, "field 'timeLineArea'");
    target.timeLineArea = (RelativeLayout) view;
    // img_back is bound only for its click, so no field keeps it and reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickBack();
        }
      });
  }

  /**
   * Clears the eight fields only; the three click listeners stay attached to their views.
   */
  public static void reset(com.quavemex.leyi.activity.PatientDetail target) {
    target.tvMainTitle = null;
    target.itemInfo = null;
    target.lvHos = null;
    target.bottomButton = null;
    target.lvTimeLine = null;
    target.nodata = null;
    target.hosp_left_line = null;
    target.timeLineArea = null;
  }
}
