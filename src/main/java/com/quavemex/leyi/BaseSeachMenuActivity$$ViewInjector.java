/*
 * Makes a click on the required imgbtn_location view in source call target.clickrefresh; reset has
 * no bindings to clear.
 */
package com.quavemex.leyi;

import android.view.View;

import butterknife.ButterKnife;

public class BaseSeachMenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseSeachMenuActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgbtn_location, "method 'clickrefresh'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.clickrefresh();
        }
      });
  }
  public static void reset(BaseSeachMenuActivity target) {
  }
}
