/*
 * Binds and unbinds the seven view fields of HospTimelineAdapter.ViewHolder for a timeline row.
 * inject fetches each view from source by id through the ButterKnife Finder and casts it to the
 * field type, and reset nulls the same seven fields.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class HospTimelineAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, HospTimelineAdapter.ViewHolder target, Object source) {
    // Field names differ from some ids: ivTimeLineDot comes from iv_time_line, ivTimeLineIcon from
    // iv_icon, ivTimeLineArrow from iv_arrow and linTimeLineBg from lin_record. findRequiredView
    // throws if any id is missing.
    target.ivTimeLineDot = (ImageView) finder.findRequiredView(source, R.id.iv_time_line, "field 'ivTimeLineDot'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.ivTimeLineIcon = (ImageView) finder.findRequiredView(source, R.id.iv_icon, "field 'ivTimeLineIcon'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivTimeLineArrow = (ImageView) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivTimeLineArrow'");
    target.linContent = (LinearLayout) finder.findRequiredView(source, R.id.lin_content, "field 'linContent'");
    target.linTimeLineBg = (LinearLayout) finder.findRequiredView(source, R.id.lin_record, "field 'linTimeLineBg'");
  }

  public static void reset(HospTimelineAdapter.ViewHolder target) {
    target.ivTimeLineDot = null;
    target.tvTime = null;
    target.ivTimeLineIcon = null;
    target.tvTitle = null;
    target.ivTimeLineArrow = null;
    target.linContent = null;
    target.linTimeLineBg = null;
  }
}
