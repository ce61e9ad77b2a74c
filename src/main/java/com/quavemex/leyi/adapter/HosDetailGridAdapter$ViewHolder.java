/*
 * Holds the icon and title views of one hospital detail grid cell, filled by ButterKnife from the
 * given view, with no adapter reference.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class HosDetailGridAdapter$ViewHolder {
    @InjectView(R.id.iv_new)
    ImageView ivNew;
    @InjectView(R.id.tv_new)
    TextView tvNew;

    public HosDetailGridAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

}
