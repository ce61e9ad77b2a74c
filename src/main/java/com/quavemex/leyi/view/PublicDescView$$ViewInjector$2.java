/*
 * Click listener that calls openNavigation on the held PublicDescView, which may open driving
 * directions.
 */
package com.quavemex.leyi.view;

import android.view.View;

final class PublicDescView$$ViewInjector$2 implements View.OnClickListener {
  final PublicDescView view;

  PublicDescView$$ViewInjector$2(PublicDescView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.openNavigation();
  }
}
