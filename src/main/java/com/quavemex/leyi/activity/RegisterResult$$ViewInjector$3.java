/*
 * Click listener that forwards a tap to RegisterResult.onCancelRegClick, which either opens the
 * bill list or asks to confirm cancelling.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class RegisterResult$$ViewInjector$3
        implements View.OnClickListener {
    final RegisterResult target;

    RegisterResult$$ViewInjector$3(RegisterResult result) {
        this.target = result;
    }

    @Override
    public void onClick(View view) {
        this.target.onCancelRegClick();
    }
}
