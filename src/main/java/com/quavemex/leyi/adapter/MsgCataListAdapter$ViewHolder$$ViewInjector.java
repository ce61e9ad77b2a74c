/*
 * Binds the ten views of a MsgCataListAdapter row holder: inject finds each one in the source by
 * id through the ButterKnife Finder, casts it to the field's type and stores it, and reset sets
 * every field back to null. The holder's constructor reaches inject through ButterKnife.inject.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class MsgCataListAdapter$ViewHolder$$ViewInjector {
    /**
     * Each lookup passes a field description that findRequiredView uses to name the field when the
     * id is absent from the row layout.
     */
    public static void inject(Finder finder, MsgCataListAdapter.ViewHolder target, Object source) {
        target.mTvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvPatientDrName = (TextView) finder.findRequiredView(source, R.id.tv_patient_doctor_name, "field 'mTvPatientDrName'");
        target.mLineContent = (LinearLayout) finder.findRequiredView(source, R.id.line_content, "field 'mLineContent'");
        target.mLinComplexMode = (LinearLayout) finder.findRequiredView(source, R.id.lin_complex_mode, "field 'mLinComplexMode'");
        target.mTvSimpleMode = (TextView) finder.findRequiredView(source, R.id.tv_simple_mode, "field 'mTvSimpleMode'");
        target.ivTimeLineDot = (ImageView) finder.findRequiredView(source, R.id.iv_timeline_dot, "field 'ivTimeLineDot'");
        target.ivTimeLineIcon = (ImageView) finder.findRequiredView(source, R.id.iv_timeline_icon, "field 'ivTimeLineIcon'");
        target.ivTimeLiveArrow = (ImageView) finder.findRequiredView(source, R.id.iv_timelie_arrow, "field 'ivTimeLiveArrow'");
        target.relTimeLineBg = (RelativeLayout) finder.findRequiredView(source, R.id.rel_timeline_bg, "field 'relTimeLineBg'");
    }

    /**
     * reset only drops the holder's references to the row's views; it does not touch the views
     * themselves.
     */
    public static void reset(MsgCataListAdapter.ViewHolder target) {
        target.mTvTime = null;
        target.mTvTitle = null;
        target.mTvPatientDrName = null;
        target.mLineContent = null;
        target.mLinComplexMode = null;
        target.mTvSimpleMode = null;
        target.ivTimeLineDot = null;
        target.ivTimeLineIcon = null;
        target.ivTimeLiveArrow = null;
        target.relTimeLineBg = null;
    }
}
