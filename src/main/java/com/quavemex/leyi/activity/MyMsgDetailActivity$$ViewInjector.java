/*
 * Binds the five text views of MyMsgDetailActivity (main title, time, heading, message and item
 * content) and sends back-button clicks to clickback. Each lookup uses findRequiredView, so a
 * layout lacking any of these ids fails during inject with the quoted field name in the error.
 * reset nulls the five fields but leaves the click listener in place.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class MyMsgDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final com.quavemex.leyi.activity.MyMsgDetailActivity target, Object source) {
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'mTvMainTitle'");
    target.mTvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.msg = (TextView) finder.findRequiredView(source, R.id.tv_msg, "field 'msg'");
    target.content = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickback'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
  }

  public static void reset(com.quavemex.leyi.activity.MyMsgDetailActivity target) {
    target.mTvMainTitle = null;
    target.mTvTime = null;
    target.title = null;
    target.msg = null;
    target.content = null;
  }
}
