/*
 * Click listener that forwards a tap to RegisterRule.startLocation, which closes the rule page by
 * finishing the activity.
 */
package com.quavemex.leyi.activity;

import android.view.View;

final class RegisterRule$$ViewInjector$1
        implements View.OnClickListener {
    final RegisterRule target;

    RegisterRule$$ViewInjector$1(RegisterRule rule) {
        this.target = rule;
    }

    @Override
    public void onClick(View view) {
        this.target.startLocation();
    }
}
