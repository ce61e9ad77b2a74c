/*
 * Click listener for a choice row of the form. It builds an action sheet titled with the field's
 * title and adds one blue entry per option, in list order. Each entry is bound to its own
 * selection handler, and then the sheet is shown. A fresh sheet is built on every tap, so it
 * always reflects the field's current options.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import com.gghl.view.ActionSheetDialog;
import com.quavemex.leyi.bean.regrequire.Field;
import com.quavemex.leyi.bean.regrequire.Option;

import java.util.Iterator;

class FillInfomationActivity$2 implements View.OnClickListener {
  final FillInfomationActivity activity;
  final Field field;
  final TextView tvChoose;

  FillInfomationActivity$2(FillInfomationActivity activity, Field field, TextView tvChoose) {
    this.activity = activity;
    this.field = field;
    this.tvChoose = tvChoose;
  }

  public void onClick(View v) {
	  ActionSheetDialog dialog = new ActionSheetDialog(activity);
	  dialog.builder();
	  dialog.setTitle(field.getTitle());
	  // getOptions() is not null-checked here; addField only attaches this listener to fields
	  // whose option list is non-null and non-empty.
	  Iterator<Option> iterator = field.getOptions().iterator();
	  while(iterator.hasNext()) {
		final Option option = iterator.next();
		dialog.addSheetItem(option.getTitle(), ActionSheetDialog.SheetItemColor.Blue, new FillInfomationActivity$2$1(this, option));
	  }
	  dialog.show();
	
  }
}
