/*
 * Runs on the Timer thread scheduled by BaseActivity.showKeyboardFor and asks the input method
 * manager from the field's context to show the soft keyboard for that EditText.
 */
package com.quavemex.leyi;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
	final BaseActivity activity;
	final EditText editText;

	ShowKeyboardTask(BaseActivity baseActivity, EditText editText) {
		activity = baseActivity;
		this.editText = editText;
	}

	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) editText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);
	}
}
