/*
 * Binds and unbinds the view fields of HospAdapter.ViewHolder for a hospital list row. inject
 * looks up each field's view by layout id in source through the ButterKnife Finder and casts it to
 * the field's type. reset sets the same thirteen fields back to null, so the holder no longer
 * holds the views.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HospAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and its message names the field, so
   * a layout that lacks any of these ids fails at bind time instead of leaving a null field. Each
   * cast fails if the id belongs to a view of another type.
   */
  public static void inject(Finder finder, HospAdapter.ViewHolder target, Object source) {
    target.tvLetter = (TextView) finder.findRequiredView(source, R.id.tv_letter, "field 'tvLetter'");
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tvLevel = (TextView) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvDist = (TextView) finder.findRequiredView(source, R.id.tv_dist, "field 'tvDist'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.layoutHosp = finder.findRequiredView(source, R.id.layout_hosp, "field 'layoutHosp'");
    target.ivIsopen = (ImageView) finder.findRequiredView(source, R.id.iv_isopen, "field 'ivIsopen'");
    target.ivReg = (TextView) finder.findRequiredView(source, R.id.iv_reg, "field 'ivReg'");
    target.ivQueue = (TextView) finder.findRequiredView(source, R.id.iv_queue, "field 'ivQueue'");
    target.ivPay = (TextView) finder.findRequiredView(source, R.id.iv_pay, "field 'ivPay'");
    target.ivAssay = (TextView) finder.findRequiredView(source, R.id.iv_assay, "field 'ivAssay'");
  }

  /**
   * Clears the same field set that inject fills, so a field added to one method belongs in the
   * other as well.
   */
  public static void reset(HospAdapter.ViewHolder target) {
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
  }
}
