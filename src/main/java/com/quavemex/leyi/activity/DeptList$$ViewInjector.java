/*
 * Fills each view field of a DeptList from views found in the given source, casting each to its
 * field type, and attaches click listeners to the back and hospital-site views that call
 * onBackClick and openHospitalSite on the activity. inject must run before the activity touches
 * any of these fields. reset later sets the same fields back to null.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.view.PinnedSectionListView;

public class DeptList$$ViewInjector
{
  /**
   * ButterKnife's findRequiredView throws when a view is missing, so a layout without any of these
   * ids fails here rather than leaving a null field. The description strings only label the field
   * or method in that error message. The target parameter is final so that the anonymous listeners
   * can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final DeptList target, Object source)
  {
    target.mTvMainTitle = ((TextView)finder.findRequiredView(source, 2131296286, "field 'mTvMainTitle'"));
    // The looked-up view is kept in a local so one lookup serves both the cast field and the
    // listener.
    View view = finder.findRequiredView(source, 2131296287, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.onBackClick();
      }
    });
    target.mLv = ((PinnedSectionListView)finder.findRequiredView(source, 2131296290, "field 'mLv'"));
    // btnJmpWx is declared as a plain View, so no cast is needed and the listener is set through
    // the field itself.
    target.btnJmpWx = finder.findRequiredView(source, 2131296334, "field 'btnJmpWx' and method 'clickjmpwx'");
    target.btnJmpWx.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.openHospitalSite();
      }
    });
    target.mNodata = ((TextView)finder.findRequiredView(source, 2131296316, "field 'mNodata'"));
    target.lineDmList = finder.findRequiredView(source, 2131296351, "field 'lineDmList'");
    target.lvParent = ((ListView)finder.findRequiredView(source, 2131296352, "field 'lvParent'"));
    target.lvChild = ((ListView)finder.findRequiredView(source, 2131296353, "field 'lvChild'"));
    target.tvlever = ((TextView)finder.findRequiredView(source, 2131296349, "field 'tvlever'"));
    target.ivReg = ((TextView)finder.findRequiredView(source, 2131296552, "field 'ivReg'"));
    target.ivQueue = ((TextView)finder.findRequiredView(source, 2131296553, "field 'ivQueue'"));
    target.ivPay = ((TextView)finder.findRequiredView(source, 2131296554, "field 'ivPay'"));
    target.ivAssay = ((TextView)finder.findRequiredView(source, 2131296555, "field 'ivAssay'"));
    target.relIamge = ((RelativeLayout)finder.findRequiredView(source, 2131296348, "field 'relIamge'"));
    target.tvContent = ((TextView)finder.findRequiredView(source, 2131296350, "field 'tvContent'"));
  }

  /**
   * reset nulls every field that inject assigned so the activity no longer holds these views. It
   * does not remove the listeners set on the views.
   */
  public static void reset(DeptList target)
  {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mLv = null;
    target.btnJmpWx = null;
    target.mNodata = null;
    target.lineDmList = null;
    target.lvParent = null;
    target.lvChild = null;
    target.tvlever = null;
    target.ivReg = null;
    target.ivQueue = null;
    target.ivPay = null;
    target.ivAssay = null;
    target.relIamge = null;
    target.tvContent = null;
  }
}
