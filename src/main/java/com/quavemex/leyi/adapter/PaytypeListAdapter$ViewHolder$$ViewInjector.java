/*
 * Binds the four view fields of a PaytypeListAdapter row holder to views by id, and clears them
 * again. inject finds each id with findRequiredView on the given source and passes a field label
 * for when a view is missing. reset sets every field back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife.Finder;

public class PaytypeListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final PaytypeListAdapter.ViewHolder target, Object source) {
    target.img = (ImageView) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.subtitle = (TextView) finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.ivArrow = (ImageView) finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
  }

  public static void reset(PaytypeListAdapter.ViewHolder target) {
    target.img = null;
    target.title = null;
    target.subtitle = null;
    target.ivArrow = null;
  }
}
