/*
 * Binds the five view fields of a MyPatientsAdapter$ViewHolder. inject finds each required view in
 * source through the ButterKnife Finder and casts it. reset clears all five fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class MyPatientsAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Finder finder, final MyPatientsAdapter$ViewHolder target, Object source)
    {
        // A lookup fails here if it finds no view, or a view of another type, so every listed view
        // must exist in the row it is given.
        target.mIv = ((ImageView)finder.findRequiredView(source, 2131296389, "field 'mIv'"));
        target.mTvPatientName = ((TextView)finder.findRequiredView(source, 2131296393, "field 'mTvPatientName'"));
        target.mTvPatientInfo = ((TextView)finder.findRequiredView(source, 2131296394, "field 'mTvPatientInfo'"));
        target.mTvAdd = ((TextView)finder.findRequiredView(source, 2131296540, "field 'mTvAdd'"));
        target.tvFirstName = ((TextView)finder.findRequiredView(source, 2131296390, "field 'tvFirstName'"));
    }

    public static void reset(MyPatientsAdapter$ViewHolder target)
    {
        target.mIv = null;
        target.mTvPatientName = null;
        target.mTvPatientInfo = null;
        target.mTvAdd = null;
        target.tvFirstName = null;
    }
}
