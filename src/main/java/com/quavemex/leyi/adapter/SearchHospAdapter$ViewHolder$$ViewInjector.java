/*
 * Binds the single tv text view of a hospital search row into its view holder, and nulls it again
 * on reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class SearchHospAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final SearchHospAdapter$ViewHolder target, Object source) {
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
  }

  public static void reset(SearchHospAdapter$ViewHolder target) {
    target.tv = null;
  }
}
