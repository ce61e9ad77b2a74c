/*
 * Binds the views of an AddPatientInfo screen to its fields and wires their click handlers. inject
 * looks up each view in source through the finder by resource id, casts it to the field's declared
 * type and, for clickable ones, attaches a listener that calls the matching method on target.
 * reset nulls every field that inject assigned, so the target keeps no view references. Each
 * lookup is a required one, so inject has to run after the layout containing all these views
 * exists.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.view.ClearEditText;

public class AddPatientInfo$$ViewInjector
{
  /**
   * Two separate views, the title bar's right text and the back view, both route to clickBack, so
   * the skip text and the back arrow behave the same. The anonymous listeners capture target,
   * which is why the parameter is final.
   */
  public static void inject(ButterKnife.Finder finder, final AddPatientInfo target, Object source)
  {
    target.mTvMainTitle = ((TextView)finder.findRequiredView(source, 2131296286, "field 'mTvMainTitle'"));
    View rightView = finder.findRequiredView(source, 2131296291, "field 'mRight' and method 'clickback'");
    target.mRight = ((TextView)rightView);
    rightView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickBack();
      }
    });
    View deleteView = finder.findRequiredView(source, 2131296304, "field 'tvDetete' and method 'clickDeletePatient'");
    target.tvDetete = ((TextView)deleteView);
    deleteView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickDeletePatient();
      }
    });
    target.linearDelete = ((LinearLayout)finder.findRequiredView(source, 2131296303, "field 'linearDelete'"));
    View backView = finder.findRequiredView(source, 2131296287, "field 'btnBack' and method 'clickback'");
    target.btnBack = backView;
    backView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickBack();
      }
    });
    // nameview, idcodeview and the notice are stored as plain View; the activity later finds the
    // title and input views inside these included rows itself.
    target.nameview = finder.findRequiredView(source, 2131296293, "field 'nameview'");
    View phoneView = finder.findRequiredView(source, 2131296297, "field 'phoneview' and method 'clickChange'");
    target.phoneview = phoneView;
    phoneView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickChangePhone();
      }
    });
    target.idcodeview = finder.findRequiredView(source, 2131296296, "field 'idcodeview'");
    target.tvAddPatientNotice = finder.findRequiredView(source, 2131296588, "field 'tvAddPatientNotice'");
    target.linearCheckCode = ((LinearLayout)finder.findRequiredView(source, 2131296298, "field 'linearCheckCode'"));
    target.etRightVCode = ((ClearEditText)finder.findRequiredView(source, 2131296300, "field 'etRightVCode'"));
    View sendCodeView = finder.findRequiredView(source, 2131296301, "field 'tvSendVCode' and method 'sendCode'");
    target.tvSendVCode = ((TextView)sendCodeView);
    sendCodeView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickSendCode();
      }
    });
    target.tvLeftCode = ((TextView)finder.findRequiredView(source, 2131296299, "field 'tvLeftCode'"));
    View completeView = finder.findRequiredView(source, 2131296292, "field 'tvComplete' and method 'clickcomplete'");
    target.tvComplete = ((TextView)completeView);
    completeView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickComplete();
      }
    });
    View resetView = finder.findRequiredView(source, 2131296302, "field 'tvReset' and method 'clickReset'");
    target.tvReset = ((TextView)resetView);
    resetView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.clickReset();
      }
    });
  }

  /**
   * Clears only the fields inject set; the click listeners attached in inject are not removed from
   * the views.
   */
  public static void reset(AddPatientInfo target)
  {
    target.mTvMainTitle = null;
    target.mRight = null;
    target.tvDetete = null;
    target.linearDelete = null;
    target.btnBack = null;
    target.nameview = null;
    target.phoneview = null;
    target.idcodeview = null;
    target.tvAddPatientNotice = null;
    target.linearCheckCode = null;
    target.etRightVCode = null;
    target.tvSendVCode = null;
    target.tvLeftCode = null;
    target.tvComplete = null;
    target.tvReset = null;
  }
}
