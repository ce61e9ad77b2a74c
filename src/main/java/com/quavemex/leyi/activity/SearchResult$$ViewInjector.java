/*
 * Binds a SearchResult's view fields by looking up each required view in source through finder,
 * casting two to ListView and one to ClearEditText, and makes the cancel view call
 * target.clickCancel() when clicked. reset sets the same four fields back to null, so the target
 * no longer holds them.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavemex.leyi.view.ClearEditText;

public class SearchResult$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchResult target, Object source) {
    target.etSearch = (ClearEditText) finder.findRequiredView(source, 2131296289, "field 'etSearch'");
    target.lvSearch = (ListView) finder.findRequiredView(source, 2131296655, "field 'lvSearch'");
    target.lvHist = (ListView) finder.findRequiredView(source, 2131296656, "field 'lvHist'");
    target.noDataSearch = finder.findRequiredView(source, 2131296411, "field 'noDataSearch'");
    View view;
    view = finder.findRequiredView(source, 2131296654, "method 'clickCancel'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickCancel();
        }
      });
  }

  /**
   * Only the four fields are cleared; the click listener set on the cancel view stays in place.
   */
  public static void reset(SearchResult target) {
    target.etSearch = null;
    target.lvSearch = null;
    target.lvHist = null;
    target.noDataSearch = null;
  }
}
