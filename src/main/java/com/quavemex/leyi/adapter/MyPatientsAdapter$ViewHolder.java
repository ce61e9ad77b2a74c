/*
 * Caches the five views of one patient row, which the constructor fills through
 * ButterKnife.inject, so MyPatientsAdapter can fetch them from the row's tag when a row is
 * recycled; the adapter reference is stored but not read here.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class MyPatientsAdapter$ViewHolder
{

    final MyPatientsAdapter adapter;

    MyPatientsAdapter$ViewHolder(MyPatientsAdapter adapter, android.view.View view)
    {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

    @InjectView(R.id.iv)
    ImageView mIv;

    @InjectView(R.id.tv_patient_name)
    TextView mTvPatientName;
    
    @InjectView(R.id.tv_patient_first_name)
    TextView tvFirstName;

    @InjectView(R.id.tv_patient_info)
    TextView mTvPatientInfo;

    @InjectView(R.id.tv_add)
    TextView mTvAdd;
}
