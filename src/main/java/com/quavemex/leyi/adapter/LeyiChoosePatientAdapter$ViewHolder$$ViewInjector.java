/*
 * Binds the tv and line fields of LeyiChoosePatientAdapter.ViewHolder from source by id, and
 * findRequiredView throws if either is missing. reset sets both fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiChoosePatientAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, LeyiChoosePatientAdapter.ViewHolder target, Object source) {
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  public static void reset(LeyiChoosePatientAdapter.ViewHolder target) {
    target.tv = null;
    target.line = null;
  }
}
