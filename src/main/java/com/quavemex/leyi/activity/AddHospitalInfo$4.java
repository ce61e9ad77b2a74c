/*
 * Keeps a Field's value in step with an input box: after every edit the whole text is stored in
 * the field, which submitRequire later reads. The other two callbacks are empty.
 */
package com.quavemex.leyi.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavemex.leyi.bean.hospcheckrequire.Field;
import com.quavemex.leyi.tools.Utils;

class AddHospitalInfo$4 implements TextWatcher {
	final AddHospitalInfo activity;
	final boolean encrypt;
	final Field field;

	AddHospitalInfo$4(AddHospitalInfo activity, boolean encrypt, Field field) {
		this.activity = activity;
		this.encrypt = encrypt;
		this.field = field;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// For password fields the Field holds only the Utils.encryptPassword result, not the typed text.
		if (this.encrypt) {
			this.field.setValue(Utils.encryptPassword(editable.toString()));
			return;
		}
		// Non-password text is stored exactly as typed, with no trimming.
		this.field.setValue(editable.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
