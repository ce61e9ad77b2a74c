/*
 * Opens an action sheet for a selection field, titled with the field's title and listing one blue
 * item per option, each item bound to its own Option.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.TextView;

import com.gghl.view.ActionSheetDialog;
import com.quavemex.leyi.bean.hospcheckrequire.Field;
import com.quavemex.leyi.bean.hospcheckrequire.Option;

import java.util.Iterator;

class AddHospitalInfo$3 implements View.OnClickListener {
	final AddHospitalInfo activity;
	final Field field;
	final TextView titleView;

	AddHospitalInfo$3(AddHospitalInfo activity, Field field, TextView titleView) {
		this.activity = activity;
		this.field = field;
		this.titleView = titleView;
	}

	@Override
	public void onClick(View view) {
		ActionSheetDialog dialog = new ActionSheetDialog(this.activity);
		dialog.builder();
		dialog.setTitle(this.field.getTitle());
		// The option list is not empty here, since AddHospitalInfo builds selection rows only for
		// fields with at least one option.
		Iterator iterator = this.field.getOptions().iterator();
		while (iterator.hasNext()) {
			Option option = (Option) iterator.next();
			dialog.addSheetItem(option.getTitle(), ActionSheetDialog.SheetItemColor.Blue, new AddHospitalInfo$3$1(this, option));
		}
		dialog.show();
	}
}
