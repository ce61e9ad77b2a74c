/*
 * Holds the widgets of one queue-wait row so QueueWaitAdapter.getView can reuse them without new
 * lookups. The constructor stores the owning adapter and fills every annotated field from the row
 * view through ButterKnife.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class QueueWaitAdapter$ViewHolder {
    @InjectView(R.id.tv_num_wait)
    TextView mTvWaits;
    @InjectView(R.id.tv_num_now)
    TextView mTvLast;
    @InjectView(R.id.tv_tag)
    TextView mTvTag;
    /**
     * The three layout fields are plain Views, and the adapter fills a label and a content text
     * view inside each one.
     */
    @InjectView(R.id.layout_hosp)
    View layoutHosp;
    @InjectView(R.id.layout_dr)
    View layoutDr;
    @InjectView(R.id.layout_patient)
    View layoutPatient;

    @InjectView(R.id.time)
    TextView mTvTime;
    @InjectView(R.id.tv_label)
    TextView mTvTitle;
    @InjectView(R.id.img_time_line)
    ImageView ivTimeLineDot;

    final QueueWaitAdapter adapter;

    QueueWaitAdapter$ViewHolder(QueueWaitAdapter adapter, View v) {
        this.adapter = adapter;
        ButterKnife.inject(this, v);
    }
}
