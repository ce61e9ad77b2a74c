/*
 * Caches the views of one DepetNoDorAdapter row, filled by ButterKnife.inject in the constructor.
 * The adapter sets the title, level, address text and image, and the visibility of four service
 * labels.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class DepetNoDorAdapter$ViewHolder
{

    @InjectView(R.id.tv_letter)
    TextView tvLetter;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.tv_level)
    TextView tvLevel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_dist)
    TextView tvDist;
    @InjectView(R.id.line)
    View line;
    @InjectView(R.id.layout_hosp)
    View layoutHosp;
    @InjectView(R.id.iv_isopen)
    ImageView ivIsopen;
    /**
     * These four labels are hidden on every bind and shown only when the matching service count is
     * positive.
     */
    @InjectView(R.id.iv_reg)
    TextView ivReg;
    @InjectView(R.id.iv_queue)
    TextView ivQueue;
    @InjectView(R.id.iv_pay)
    TextView ivPay;
    @InjectView(R.id.iv_assay)
    TextView ivAssay;

    DepetNoDorAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

}
