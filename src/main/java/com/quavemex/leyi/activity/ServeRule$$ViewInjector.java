/*
 * Binds ServeRule's views: inject stores the tv_content text view in tvContent and makes the
 * top-bar back button call clickBack. reset clears only tvContent, leaving the back listener
 * attached; inject fails if either id is missing from the layout.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class ServeRule$$ViewInjector {
  public static void inject(Finder finder, final ServeRule target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.topbar_back, "method 'clickBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.clickBack(
          );
        }
      });
  }

  public static void reset(ServeRule target) {
    target.tvContent = null;
  }
}
