/*
 * Click listener that forwards a tap to RegisterResult.onOkClick, which opens the registration
 * history list and finishes the screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class RegisterResult$$ViewInjector$1
        implements View.OnClickListener {
    final RegisterResult target;

    RegisterResult$$ViewInjector$1(RegisterResult result) {
        this.target = result;
    }

    @Override
    public void onClick(View view) {
        this.target.onOkClick();
    }
}
