/*
 * Binds PayDetailActivity's title, header texts, content and payment containers, fee labels and
 * pay button from a source object, looking each one up by id as a required view and casting it to
 * the field's type. The back and pay views also get click listeners that call clickback and
 * clickpay on the target. reset nulls all twelve bound fields but leaves the listeners on the
 * views.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class PayDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final PayDetailActivity target, Object source) {
    target.mTvMainTitle = (TextView) finder.findRequiredView(source, R.id.title, "field 'mTvMainTitle'");
    View view;
    // One lookup serves both as the mBtnBack field and as the click target; the description string
    // names both uses of the view.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickback'");
    target.mBtnBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickback();
        }
      });
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvPatientDrName = (TextView) finder.findRequiredView(source, R.id.tv_patient_dr_name, "field 'mTvPatientDrName'");
    target.mLinContent = (LinearLayout) finder.findRequiredView(source, R.id.lin_content, "field 'mLinContent'");
    target.linPayOnline = (LinearLayout) finder.findRequiredView(source, R.id.lin_pay_online, "field 'linPayOnline'");
    target.linTotalFee = (LinearLayout) finder.findRequiredView(source, R.id.lin_total_fee, "field 'linTotalFee'");
    target.mTvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvFee = (TextView) finder.findRequiredView(source, R.id.tv_fee, "field 'mTvFee'");
    target.tvPayString = (TextView) finder.findRequiredView(source, R.id.tv_pay_string, "field 'tvPayString'");
    // As with the back button, a single lookup both binds tvPay and makes it call clickpay.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'clickpay'");
    target.tvPay = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.clickpay();
        }
      });
    target.tvFeeNeedToPay = (TextView) finder.findRequiredView(source, R.id.tv_fee_need_to_pay, "field 'tvFeeNeedToPay'");
  }

  /**
   * Only the field references are cleared; the listeners set in inject still hold the target.
   */
  public static void reset(PayDetailActivity target) {
    target.mTvMainTitle = null;
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvPatientDrName = null;
    target.mLinContent = null;
    target.linPayOnline = null;
    target.linTotalFee = null;
    target.mTvInfo = null;
    target.mTvFee = null;
    target.tvPayString = null;
    target.tvPay = null;
    target.tvFeeNeedToPay = null;
  }
}
