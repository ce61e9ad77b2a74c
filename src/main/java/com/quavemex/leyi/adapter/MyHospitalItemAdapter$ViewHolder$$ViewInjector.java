/*
 * Binds and unbinds the six view fields of a MyHospitalItemAdapter$ViewHolder. inject looks up
 * each view in source through the ButterKnife Finder and casts it to the field's type. reset sets
 * the same six fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.view.CircleImageView;

public class MyHospitalItemAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Finder finder, final MyHospitalItemAdapter$ViewHolder target, Object source)
    {
        // Each lookup passes the field name as its description, so a missing view is reported by
        // field. The cast fails with ClassCastException if the found view has a different type.
        target.iv = ((CircleImageView)finder.findRequiredView(source, 2131296389, "field 'iv'"));
        target.tvHosName = ((TextView)finder.findRequiredView(source, 2131296305, "field 'tvHosName'"));
        target.tvReg = ((TextView)finder.findRequiredView(source, 2131296552, "field 'tvReg'"));
        target.tvQueue = ((TextView)finder.findRequiredView(source, 2131296553, "field 'tvQueue'"));
        target.tvAssay = ((TextView)finder.findRequiredView(source, 2131296555, "field 'tvAssay'"));
        target.tvPay = ((TextView)finder.findRequiredView(source, 2131296554, "field 'tvPay'"));
    }

    public static void reset(MyHospitalItemAdapter$ViewHolder target)
    {
        target.iv = null;
        target.tvHosName = null;
        target.tvReg = null;
        target.tvQueue = null;
        target.tvAssay = null;
        target.tvPay = null;
    }
}
