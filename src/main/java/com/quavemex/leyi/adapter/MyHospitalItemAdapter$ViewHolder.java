/*
 * Caches the views of one hospital row so MyHospitalItemAdapter.getView can fetch them from the
 * row's tag instead of looking them up again; the constructor fills every annotated field by
 * calling ButterKnife.inject on the given view.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.CircleImageView;

class MyHospitalItemAdapter$ViewHolder
{

    final MyHospitalItemAdapter adapter;

    public MyHospitalItemAdapter$ViewHolder(MyHospitalItemAdapter adapter, final android.view.View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

    @InjectView(R.id.tv_title)
    TextView tvHosName;

    @InjectView(R.id.tvReg)
    TextView tvReg;
    @InjectView(R.id.tvQueue)
    TextView tvQueue;
    @InjectView(R.id.tvAssay)
    TextView tvAssay;
    @InjectView(R.id.tvPay)
    TextView tvPay;
    @InjectView(R.id.iv)
    CircleImageView iv;
}
