/*
 * Click listener that forwards a tap to RegisterResult.onBackClick, which either opens the history
 * list through Home or finishes.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class RegisterResult$$ViewInjector$4
        implements View.OnClickListener {
    final RegisterResult target;

    RegisterResult$$ViewInjector$4(RegisterResult result) {
        this.target = result;
    }

    @Override
    public void onClick(View view) {
        this.target.onBackClick();
    }
}
