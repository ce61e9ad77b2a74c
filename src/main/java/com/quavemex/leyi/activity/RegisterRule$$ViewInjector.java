/*
 * Binds the rule text and title views of a RegisterRule screen and wires one more view to close
 * it. reset clears the two fields but leaves that listener in place.
 */
package com.quavemex.leyi.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

public class RegisterRule$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RegisterRule rule, Object source) {
        rule.tvRegRuleDetails = ((TextView) finder.findRequiredView(source, 2131296450, "field 'tvRegRuleDetails'"));
        rule.tvMainTitle = ((TextView) finder.findRequiredView(source, 2131296286, "field 'tvMainTitle'"));
        // This view has no field; it is looked up only to attach the close listener.
        finder.findRequiredView(source, 2131296287, "method 'clickback'").setOnClickListener(new RegisterRule$$ViewInjector$1(rule));
    }

    public static void reset(RegisterRule rule) {
        rule.tvRegRuleDetails = null;
        rule.tvMainTitle = null;
    }
}
