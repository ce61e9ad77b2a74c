/*
 * Each findRequiredView fails if its id is missing from the searched views, so the layout must
 * contain all five ids.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

/**
 * Binds the two department lists, their container, the no-data text and the back button.
 */
public class SelectDeptList$$ViewInjector {
  public static void inject(Finder finder, final SelectDeptList target, Object source) {
    View view;
    target.lvParent = (ListView) finder.findRequiredView(source, R.id.lv_dept_parent, "field 'lvParent'");
    target.lvChild = (ListView) finder.findRequiredView(source, R.id.lv_dept_child, "field 'lvChild'");
    // deptContent stays a plain View, which matches its field type.
    target.deptContent = finder.findRequiredView(source, R.id.dept_content, "field 'deptContent'");
    target.tvNodata = (TextView) finder.findRequiredView(source, R.id.tv_dept_nodata, "field 'tvNodata'");
    // The local view is used only for the back button, whose listener closes the page through
    // clickBack.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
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
   * The back button has no field, so only four references are cleared.
   */
  public static void reset(SelectDeptList target) {
    target.lvParent = null;
    target.lvChild = null;
    target.deptContent = null;
    target.tvNodata = null;
  }
}
