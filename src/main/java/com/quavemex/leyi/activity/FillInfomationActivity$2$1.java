/*
 * Handler for one entry in the option sheet: picking it writes that option's value into the form
 * field and shows the option's title in the row's choice label.
 */
package com.quavemex.leyi.activity;

import com.gghl.view.ActionSheetDialog;
import com.quavemex.leyi.bean.regrequire.Option;

class FillInfomationActivity$2$1 implements ActionSheetDialog.OnSheetItemClickListener {
  final FillInfomationActivity$2 clickListener;
  final Option option;

  FillInfomationActivity$2$1(FillInfomationActivity$2 clickListener, Option option) {
    this.clickListener = clickListener;
    this.option = option;
  }

  /**
   * which is ignored; each entry gets its own instance already bound to its option, so the index
   * is not needed.
   */
  public void onSheetItemClick(int which) {
    clickListener.field.setValue(option.getValue());
    clickListener.tvChoose.setText(option.getTitle());
  }
}
