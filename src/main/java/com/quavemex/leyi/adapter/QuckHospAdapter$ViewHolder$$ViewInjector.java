/*
 * Binds the fourteen view fields of a QuckHospAdapter row holder by id and clears them again.
 * inject finds each id with findRequiredView and casts to the field's type, leaving line and
 * layoutHosp as plain View. It covers the same ids as the PinnedHospAdapter row plus tvDepart.
 * reset nulls every field, so the holder keeps none of the row's views.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife.Finder;

public class QuckHospAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final QuckHospAdapter.ViewHolder target, Object source) {
    target.tvLetter = (TextView) finder.findRequiredView(source, R.id.tvLetter, "field 'tvLetter'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tvLevel = (TextView) finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvDist = (TextView) finder.findRequiredView(source, R.id.tvDist, "field 'tvDist'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.layoutHosp = finder.findRequiredView(source, R.id.layoutHosp, "field 'layoutHosp'");
    target.ivIsopen = (ImageView) finder.findRequiredView(source, R.id.ivIsopen, "field 'ivIsopen'");
    target.ivReg = (TextView) finder.findRequiredView(source, R.id.ivReg, "field 'ivReg'");
    target.ivQueue = (TextView) finder.findRequiredView(source, R.id.ivQueue, "field 'ivQueue'");
    target.ivPay = (TextView) finder.findRequiredView(source, R.id.ivPay, "field 'ivPay'");
    target.ivAssay = (TextView) finder.findRequiredView(source, R.id.ivAssay, "field 'ivAssay'");
    // tvDepart is required like the other fields, so the row layout inflated for this holder must
    // contain that id or the lookup fails.
    target.tvDepart = (TextView) finder.findRequiredView(source, R.id.tvDepart, "field 'tvDepart'");
  }

  public static void reset(QuckHospAdapter.ViewHolder target) {
    target.tvLetter = null;
    target.iv = null;
    target.tvLevel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDist = null;
    target.line = null;
    target.layoutHosp = null;
    target.ivIsopen = null;
    target.ivReg = null;
    target.ivQueue = null;
    target.ivPay = null;
    target.ivAssay = null;
    target.tvDepart = null;
  }
}
