package com.quavemex.leyi;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.view.MenuGroupView;

public class Home$$ViewInjector {
  /**
   * Binds the bottom tab bar. findRequiredView fails if the layout lacks home_menu.
   */
  public static void inject(Finder finder, final Home target, Object source) {
    target.menuGroup = (MenuGroupView) finder.findRequiredView(source, R.id.home_menu, "field 'menuGroup'");
  }

  public static void reset(Home target) {
    target.menuGroup = null;
  }
}
