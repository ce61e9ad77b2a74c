package com.quavemex.leyi.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

/**
 * Binds the five row containers and the refresh layout. Each id is required in
 * activity_msg_catalog or inject fails.
 */
public class MsgCatalogActivity$$ViewInjector {
  public static void inject(Finder finder, final MsgCatalogActivity target, Object source) {
    target.reg = finder.findRequiredView(source, R.id.reg, "field 'reg'");
    target.queue = finder.findRequiredView(source, R.id.queue, "field 'queue'");
    target.account = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.assay = finder.findRequiredView(source, R.id.assay, "field 'assay'");
    target.system = finder.findRequiredView(source, R.id.system, "field 'system'");
    target.putorefresh = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.putorefresh, "field 'putorefresh'");
    View view;
    // mBtnBack has no field in the activity, so the lookup only wires its click to clickback.
    view = finder.findRequiredView(source, R.id.mBtnBack, "method 'clickback'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.clickback();
        }
      });
  }

  /**
   * Clears fields only; the back button's listener stays attached.
   */
  public static void reset(MsgCatalogActivity target) {
    target.reg = null;
    target.queue = null;
    target.account = null;
    target.assay = null;
    target.system = null;
    target.putorefresh = null;
  }
}
