/*
 * Binds FollowingDoctorList's views from source: the title, the back button, the pull-to-refresh
 * list and the empty-state view. The back button is stored in mBtnBack and also given a listener
 * that calls clickback. reset clears all four references but leaves that listener attached.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.R;

public class FollowingDoctorList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FollowingDoctorList target, Object source) {
    View view;
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'mTvMainTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickback'");
    // The view is cast to TextView, so btn_back in this layout must be a TextView or one of its
    // subclasses.
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new FollowingDoctorList$$ViewInjector$1(target));
    target.mLvRec = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv_rec, "field 'mLvRec'");
    target.nodata = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  public static void reset(FollowingDoctorList target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mLvRec = null;
    target.nodata = null;
  }
}
