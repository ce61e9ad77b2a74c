/*
 * Item handler for one option in a selection sheet: stores the option's value in the field for
 * submission and shows the option's title on the row.
 */
package com.quavemex.leyi.activity;

import com.gghl.view.ActionSheetDialog;
import com.quavemex.leyi.bean.hospcheckrequire.Option;

class AddHospitalInfo$3$1 implements ActionSheetDialog.OnSheetItemClickListener {
	final AddHospitalInfo$3 owner;
	final Option option;

	AddHospitalInfo$3$1(AddHospitalInfo$3 listener, Option option) {
		this.owner = listener;
		this.option = option;
	}

	@Override
	public void onSheetItemClick(int position) {
		this.owner.field.setValue(this.option.getValue());
		this.owner.titleView.setText(this.option.getTitle());
	}
}
