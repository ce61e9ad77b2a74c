/*
 * Binds SelectTime's views: inject stores the view with id dayPicker in dayPickerView and makes
 * the top-bar edit button call clickright, which closes the screen. reset clears only
 * dayPickerView; the click listener stays attached, and inject fails if either id is missing.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.andexert.calendarlistview.library.DayPickerView;
import com.quavemex.leyi.R;

public class SelectTime$$ViewInjector {
  public static void inject(Finder finder, final SelectTime target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dayPicker, "field 'dayPickerView'");
    target.dayPickerView = (DayPickerView) view;
    view = finder.findRequiredView(source, R.id.btn_topbar_edit, "method 'clickright'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.clickright(
          );
        }
      });
  }

  public static void reset(SelectTime target) {
    target.dayPickerView = null;
  }
}
