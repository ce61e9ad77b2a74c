package com.quavemex.leyi.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavemex.leyi.bean.regrequire.Field;
import com.quavemex.leyi.tools.Utils;

class FillInfomationActivity$3 implements TextWatcher {
  final FillInfomationActivity activity;
  final Field field;
  final boolean isPassword;

  FillInfomationActivity$3(FillInfomationActivity activity, boolean isPassword, Field field) {
    this.activity = activity;
    this.isPassword = isPassword;
    this.field = field;
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Every edit overwrites the field value. Password input goes through Utils.encryptPassword first;
   * plain text is stored exactly as typed.
   */
  public void afterTextChanged(Editable s) {
    if (isPassword) {
      field.setValue(Utils.encryptPassword(s.toString()));
    } else {
      field.setValue(s.toString());
    }
  }
}
