/*
 * Binds the nine widgets of a queue-wait row to the matching fields of its view holder, and clears
 * them again. inject looks up each view by its resource id in source through the ButterKnife
 * finder, casting to TextView or ImageView where the field needs it. reset nulls the same fields
 * so the holder no longer refers to the row's views.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class QueueWaitAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final QueueWaitAdapter$ViewHolder target, Object source) {
    target.mTvTime = (TextView) finder.findRequiredView(source, R.id.time, "field 'mTvTime'");
    // mTvTitle is taken from R.id.tv_label, the same id that QueueWaitAdapter.setTexts later looks
    // up inside each labelled sub-layout.
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_label, "field 'mTvTitle'");
    target.mTvWaits = (TextView) finder.findRequiredView(source, R.id.tv_num_wait, "field 'mTvWaits'");
    target.mTvLast = (TextView) finder.findRequiredView(source, R.id.tv_num_now, "field 'mTvLast'");
    target.mTvTag = (TextView) finder.findRequiredView(source, R.id.tv_tag, "field 'mTvTag'");
    target.layoutHosp = finder.findRequiredView(source, R.id.layout_hosp, "field 'layoutHosp'");
    target.layoutDr = finder.findRequiredView(source, R.id.layout_dr, "field 'layoutDr'");
    target.layoutPatient = finder.findRequiredView(source, R.id.layout_patient, "field 'layoutPatient'");
    target.ivTimeLineDot = (ImageView) finder.findRequiredView(source, R.id.img_time_line, "field 'ivTimeLineDot'");
  }

  public static void reset(QueueWaitAdapter$ViewHolder target) {
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvWaits = null;
    target.mTvLast = null;
    target.mTvTag = null;
    target.layoutHosp = null;
    target.layoutDr = null;
    target.layoutPatient = null;
    target.ivTimeLineDot = null;
  }
}
