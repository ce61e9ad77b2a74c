/*
 * Looks up the list, search box and title views for AddChooseHosActivity and casts each to its
 * field type, then routes clicks on two more views to clickChangeCity and clickBack. reset clears
 * the three view fields but not the listeners.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.view.ClearEditText;

// Generated code from Butter Knife. Do not modify!
public class AddChooseHosActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddChooseHosActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296290, "field 'addlv'");
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.addlv = (PullToRefreshListView)view;
    view = finder.findRequiredView(source, 2131296289, "field 'mEtSearch'");
    target.mEtSearch = (ClearEditText)view;
    view = finder.findRequiredView(source, 2131296286, "field 'tvMainTitle'");
    target.tvMainTitle = (TextView)view;
    // The click views are only looked up, not stored, so nothing holds them in the activity and
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, 2131296288, "method 'clickChangeCity'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.clickChangeCity();
        }
      });
    view = finder.findRequiredView(source, 2131296287, "method 'clickBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.clickBack();
        }
      });
  }

  /**
   * Only the three view fields set in inject are nulled here; the two click listeners stay on
   * their views.
   */
  public static void reset(AddChooseHosActivity target) {
    target.addlv = null;
    target.mEtSearch = null;
    target.tvMainTitle = null;
  }
}
