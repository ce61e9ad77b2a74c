/*
 * Binds RegisterDetail's view fields and click handlers through the ButterKnife finder. inject
 * looks up each view in source, stores it in the target's package-visible field, and for some of
 * those views installs a listener that forwards taps to a target method. reset later nulls the
 * same eleven fields so the target no longer holds views, but it leaves the listeners attached.
 * inject has to run while source already contains these views, and reset only after inject.
 */
package com.quavemex.leyi.activity;

import android.view.View;

public class RegisterDetail$$ViewInjector
{
  /**
   * Each findRequiredView call fails rather than returning null when the id is absent, so every
   * binding below depends on the layout containing that view; the description string names the
   * field or method involved.
   */
  public static void inject(butterknife.ButterKnife.Finder finder, final com.quavemex.leyi.activity.RegisterDetail target, Object source)
  {
    View view;
    // The view is cast to the declared field type, so the layout element must really be a
    // TextView; the listener captures the final target and calls clicktel on each tap.
    view = finder.findRequiredView(source, 2131296425, "field 'tvTel' and method 'clicktel'");
    target.tvTel = (android.widget.TextView) view;
    view.setOnClickListener(new android.view.View.OnClickListener()
    {
      @Override public void onClick(android.view.View p0)
      {
        target.clicktel();
      }
    });
    view = finder.findRequiredView(source, 2131296424, "field 'layoutPay' and method 'clickPayType'");
    target.layoutPay = view;
    view.setOnClickListener(new android.view.View.OnClickListener()
    {
      @Override public void onClick(android.view.View p0)
      {
        target.clickPayType();
      }
    });
    view = finder.findRequiredView(source, 2131296418, "field 'layoutPatient' and method 'clickPatient'");
    target.layoutPatient = view;
    view.setOnClickListener(new android.view.View.OnClickListener()
    {
      @Override public void onClick(android.view.View p0)
      {
        target.clickPatient();
      }
    });
    // These rows only need a field for later text updates, so they get no listener.
    view = finder.findRequiredView(source, 2131296419, "field 'layoutTime'");
    target.layoutTime = view;
    view = finder.findRequiredView(source, 2131296420, "field 'layoutHosp'");
    target.layoutHosp = view;
    view = finder.findRequiredView(source, 2131296421, "field 'layoutKeshi'");
    target.layoutKeshi = view;
    view = finder.findRequiredView(source, 2131296422, "field 'layoutDr'");
    target.layoutDr = view;
    view = finder.findRequiredView(source, 2131296423, "field 'layoutFee'");
    target.layoutFee = view;
    view = finder.findRequiredView(source, 2131296404, "field 'btnRight'");
    target.btnRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131296416, "field 'regIcon'");
    target.regIcon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, 2131296415, "field 'Linebottom' and method 'clickcfm'");
    target.Linebottom = (android.widget.LinearLayout) view;
    view.setOnClickListener(new android.view.View.OnClickListener()
    {
      @Override public void onClick(android.view.View p0)
      {
        target.clickcfm();
      }
    });
    // This view is bound to a method only, so no field is set and reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131296287, "method 'clickback'");
    view.setOnClickListener(new android.view.View.OnClickListener()
    {
      @Override public void onClick(android.view.View p0)
      {
        target.clickback();
      }
    });
  }
  /**
   * Only fields are cleared; listeners set in inject still point at target until the views
   * themselves are discarded.
   */
  public static void reset(com.quavemex.leyi.activity.RegisterDetail target)
  {
    target.tvTel = null;
    target.layoutPay = null;
    target.layoutPatient = null;
    target.layoutTime = null;
    target.layoutHosp = null;
    target.layoutKeshi = null;
    target.layoutDr = null;
    target.layoutFee = null;
    target.btnRight = null;
    target.regIcon = null;
    target.Linebottom = null;
  }
}
