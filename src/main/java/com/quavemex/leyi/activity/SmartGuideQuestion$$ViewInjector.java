/*
 * Binds SmartGuideQuestion's title views, back control and content container, and routes back
 * clicks to startLocation. img_main_back is cast to TextView here, so this layout must use a
 * TextView for it or inject throws. reset nulls the four fields but leaves the back listener on
 * its view.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class SmartGuideQuestion$$ViewInjector {
  public static void inject(Finder finder, SmartGuideQuestion target, Object source) {
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.tv_main_title, "field 'mTvMainTitle'");
    View view;
    view = finder.findRequiredView(source, R.id.img_main_back, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) (view);
    view.setOnClickListener(new SmartGuideQuestion$$ViewInjector$1(target));
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_section_title, "field 'mTvTitle'");
    target.mLinContent = (LinearLayout) finder.findRequiredView(source, R.id.lin_content, "field 'mLinContent'");
  }

  public static void reset(SmartGuideQuestion target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mLinContent = null;
  }
}
