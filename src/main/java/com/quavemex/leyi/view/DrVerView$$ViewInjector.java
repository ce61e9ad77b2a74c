/*
 * Binds linContent of a DrVerView to the lin_content view found in the source, and sets it back to
 * null on reset. inject must run before linContent is used.
 */
package com.quavemex.leyi.view;

import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class DrVerView$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.view.DrVerView target, Object source) {
    target.linContent = (LinearLayout) finder.findRequiredView(source, R.id.lin_content, "field 'linContent'");
  }

  public static void reset(com.quavemex.leyi.view.DrVerView target) {
    target.linContent = null;
  }
}
