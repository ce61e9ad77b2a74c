/*
 * Binds the nine views of a MyHospitalAdapter row holder: inject finds each by id in the source,
 * casts it to the field type and assigns it, and reset nulls all nine fields. The holder's
 * constructor reaches inject via ButterKnife.inject.
 */
package com.quavemex.leyi.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class MyHospitalAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, MyHospitalAdapter.ViewHolder target, Object source) {
        // The field names differ from the ids: tvPatient is bound to tv_cell_title and tvHosName
        // to tv_product_title, so renaming either side has to keep this pairing.
        target.tvPatient = (TextView) finder.findRequiredView(source, R.id.tv_cell_title, "field 'tvPatient'");
        target.tvHosName = (TextView) finder.findRequiredView(source, R.id.tv_product_title, "field 'tvHosName'");
        target.tvReg = (TextView) finder.findRequiredView(source, R.id.tv_reg, "field 'tvReg'");
        target.tvQueue = (TextView) finder.findRequiredView(source, R.id.tv_queue, "field 'tvQueue'");
        target.tvAssay = (TextView) finder.findRequiredView(source, R.id.tv_assay, "field 'tvAssay'");
        target.tvPay = (TextView) finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
        target.tvLever = (TextView) finder.findRequiredView(source, R.id.tv_lever, "field 'tvLever'");
        // The divider is a plain View and is stored without a cast.
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.relHosDetail = (RelativeLayout) finder.findRequiredView(source, R.id.rel_hos_detail, "field 'relHosDetail'");
    }

    public static void reset(MyHospitalAdapter.ViewHolder target) {
        target.tvPatient = null;
        target.tvHosName = null;
        target.tvReg = null;
        target.tvQueue = null;
        target.tvAssay = null;
        target.tvPay = null;
        target.tvLever = null;
        target.line = null;
        target.relHosDetail = null;
    }
}
