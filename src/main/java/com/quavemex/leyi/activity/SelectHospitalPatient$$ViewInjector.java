/*
 * Binds the hospital-and-patient screen's views to their fields and wires three click handlers to
 * the target's methods. inject finds each required view by resource id. The hospital row and the
 * next-step button are stored and given listeners that call clickChooseHospital and clickNextStep.
 * The back button is not stored and only gets a listener that calls clickBack. reset nulls the six
 * stored fields.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

@SuppressWarnings("unchecked")
public class SelectHospitalPatient$$ViewInjector {
    public static void inject(final Finder finder, final com.quavemex.leyi.activity.SelectHospitalPatient target, Object source) {
        View view;
        // The local view is assigned together with the field so the listener can be attached to it
        // directly; no cast is needed because the field is a plain View.
        target.etChooseHosView = view = finder.findRequiredView(source, R.id.et_choose_hos, "field 'etChooseHosView' and method 'clickChooseHospital'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            View clicked
                    ) {
                        target.clickChooseHospital();
                    }
                });
        // The patient row is stored without a click listener.
        target.etChPatient = finder.findRequiredView(source, R.id.et_chooPatient, "field 'etChPatient'");
        target.tvMainTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.id_toolbar_title, "field 'tvMainTitle'");
        target.tvNextStep = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'clickNextStep'");
        target.tvNextStep.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            View clicked
                    ) {
                        target.clickNextStep();
                    }
                });

        target.tvTip = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTipCotent = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_tip_cotent, "field 'tvTipCotent'");
        finder.findRequiredView(source, R.id.toolbar_back, "method 'clickBack'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            View clicked
                    ) {
                        target.clickBack();
                    }
                });
    }

    /**
     * Listeners attached in inject are not removed here; only the fields are nulled.
     */
    public static void reset(com.quavemex.leyi.activity.SelectHospitalPatient target) {
        target.etChooseHosView = null;
        target.etChPatient = null;
        target.tvMainTitle = null;
        target.tvNextStep = null;
        target.tvTip = null;
        target.tvTipCotent = null;
    }
}
