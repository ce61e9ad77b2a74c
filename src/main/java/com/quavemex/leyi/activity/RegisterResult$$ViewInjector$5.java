/*
 * Click listener that forwards a tap to RegisterResult.onCopyClick, which puts the ticket's
 * copyable value on the clipboard when set.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class RegisterResult$$ViewInjector$5
        implements View.OnClickListener {
    final RegisterResult target;

    RegisterResult$$ViewInjector$5(RegisterResult result) {
        this.target = result;
    }

    @Override
    public void onClick(View view) {
        this.target.onCopyClick();
    }
}
