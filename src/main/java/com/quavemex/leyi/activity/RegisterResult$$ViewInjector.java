/*
 * Binds the views of a RegisterResult screen to its fields and click handlers. inject looks up
 * each view by id in source through the Finder. Where the field type is narrower than View, it
 * casts the view, then assigns it. It gives each of the five clickable views one of the numbered
 * listener classes, which forwards to the matching RegisterResult method. reset clears the same
 * twelve view fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class RegisterResult$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RegisterResult result, Object source) {
        result.linContent = ((LinearLayout) finder.findRequiredView(source, 2131296429, "field 'linContent'"));
        result.tvMainTitle = ((TextView) finder.findRequiredView(source, 2131296427, "field 'tvMainTitle'"));
        result.linBottomBtn = finder.findRequiredView(source, 2131296435, "field 'linBottomBtn'");
        // The local view is reused for each view that needs both a field and a listener: it is
        // cast into the field, then given its forwarding listener before the next lookup
        // overwrites it.
        View view = finder.findRequiredView(source, 2131296440, "field 'linBottomOk' and method 'clicksucc'");
        result.linBottomOk = ((LinearLayout) view);
        view.setOnClickListener(new RegisterResult$$ViewInjector$1(result));
        result.linRegInfo = finder.findRequiredView(source, 2131296428, "field 'linRegInfo'");
        result.linRule = finder.findRequiredView(source, 2131296430, "field 'linRule'");
        result.tvRegRuleDetail = ((TextView) finder.findRequiredView(source, 2131296434, "field 'tvRegRuleDetail'"));
        view = finder.findRequiredView(source, 2131296439, "field 'btnPay' and method 'clickbottom'");
        result.btnPay = ((LinearLayout) view);
        view.setOnClickListener(new RegisterResult$$ViewInjector$2(result));
        view = finder.findRequiredView(source, 2131296437, "field 'btnCancelReg' and method 'clickCancelReg'");
        result.btnCancelReg = ((LinearLayout) view);
        view.setOnClickListener(new RegisterResult$$ViewInjector$3(result));
        result.fengexian = finder.findRequiredView(source, 2131296436, "field 'fengexian'");
        result.root = finder.findRequiredView(source, 2131296426, "field 'root'");
        result.tvButton = ((TextView) finder.findRequiredView(source, 2131296438, "field 'tvButton'"));
        // The back and copy views have no field, so the listener goes straight onto the looked-up
        // view.
        finder.findRequiredView(source, 2131296287, "method 'clickback'").setOnClickListener(new RegisterResult$$ViewInjector$4(result));
        finder.findRequiredView(source, 2131296404, "method 'clickcopy'").setOnClickListener(new RegisterResult$$ViewInjector$5(result));
    }

    /**
     * Nulls only the view fields; the click listeners set in inject stay on their views.
     */
    public static void reset(RegisterResult result) {
        result.linContent = null;
        result.tvMainTitle = null;
        result.linBottomBtn = null;
        result.linBottomOk = null;
        result.linRegInfo = null;
        result.linRule = null;
        result.tvRegRuleDetail = null;
        result.btnPay = null;
        result.btnCancelReg = null;
        result.fengexian = null;
        result.root = null;
        result.tvButton = null;
    }
}
