/*
 * Click listener that forwards a tap to RegisterResult.startLocation, which goes back when
 * fromGuahao is set and otherwise starts payment.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class RegisterResult$$ViewInjector$2
        implements View.OnClickListener {
    final RegisterResult target;

    RegisterResult$$ViewInjector$2(RegisterResult result) {
        this.target = result;
    }

    @Override
    public void onClick(View view) {
        this.target.startLocation();
    }
}
