/*
 * Binds DoctorList's pager, date label, title and horizontal calendar list to its fields by
 * resource id through the ButterKnife Finder. It also hooks clicks on the date header and the
 * close button to clickcal and clickback. inject has to run before those fields are used; reset
 * nulls the four field references but leaves the listeners on the views.
 */
package com.quavemex.leyi.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class DoctorList$$ViewInjector {
  public static void inject(Finder finder, final DoctorList target, Object source) {
    target.pager = (ViewPager) finder.findRequiredView(source, R.id.my_vp, "field 'pager'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvMainTitle = (TextView) finder.findRequiredView(source, R.id.header_title, "field 'tvMainTitle'");
    target.hlv = (RecyclerView) finder.findRequiredView(source, R.id.horizontal_recyclerview, "field 'hlv'");
    View view;
    // The header layout is only listened to, so no field receives it and reset skips it.
    view = finder.findRequiredView(source, R.id.hLayout, "method 'clickcal'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickcal(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.close_btn, "method 'clickback'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickback(
          );
        }
      });
  }

  public static void reset(DoctorList target) {
    target.pager = null;
    target.tvTime = null;
    target.tvMainTitle = null;
    target.hlv = null;
  }
}
