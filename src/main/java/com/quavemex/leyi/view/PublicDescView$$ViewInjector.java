/*
 * Binds PublicDescView's annotated fields to views found in a source object through the
 * ButterKnife Finder, and attaches three click listeners that route clicks to callTel,
 * openNavigation and openHospitalDetail. inject must run before the view reads any of these
 * fields. reset nulls the field references but leaves the attached listeners on the views.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PublicDescView$$ViewInjector {
  public static void inject(Finder finder, final PublicDescView target, Object source) {
    // The last argument describes the binding and is used in the error raised when a required view
    // is missing from the layout.
    target.tvLevel = (TextView) finder.findRequiredView(source, R.id.public_tvleverl, "field 'tvLevel'");
    target.tvType = (TextView) finder.findRequiredView(source, R.id.public_tvtyoe, "field 'tvType'");
    target.mLeft = finder.findRequiredView(source, R.id.public_left, "field 'mLeft' and method 'clickleft'");
    target.mLeft.setOnClickListener(new PublicDescView$$ViewInjector$1(target));
    // The local view is reused: it is cast to RelativeLayout for mRight and later reassigned to
    // the hospital button.
    View view = finder.findRequiredView(source, R.id.public_right, "field 'mRight' and method 'clickright'");
    target.mRight = (RelativeLayout) view;
    view.setOnClickListener(new PublicDescView$$ViewInjector$2(target));
    target.mLinListTab = (LinearLayout) finder.findRequiredView(source, R.id.public_lintabe, "field 'mLinListTab'");
    target.img = (ImageView) finder.findRequiredView(source, R.id.ol_members_img, "field 'img'");
    target.address = (TextView) finder.findRequiredView(source, R.id.public_address, "field 'address'");
    target.ivLine=finder.findRequiredView(source, R.id.vline, "field 'ivLine'");
    // The hospital button is found only to attach its click listener; no field keeps it, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.public_btnhos, "method 'clickhosp'");
    view.setOnClickListener(new PublicDescView$$ViewInjector$3(target));
  }

  public static void reset(PublicDescView target) {
    target.tvLevel = null;
    target.tvType = null;
    target.mLeft = null;
    target.mRight = null;
    target.mLinListTab = null;
    target.img = null;
    target.address = null;
    target.ivLine = null;
  }
}
