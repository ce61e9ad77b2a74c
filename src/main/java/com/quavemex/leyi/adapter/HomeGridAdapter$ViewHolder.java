/*
 * Holds the icon, title, container and message badge views of one home grid cell; it keeps no
 * adapter reference, and ButterKnife fills the fields from the given view.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class HomeGridAdapter$ViewHolder {
    @InjectView(R.id.iv_new)
    ImageView ivNew;
    @InjectView(R.id.tv_new)
    TextView tvNew;
    @InjectView(R.id.ll)
    View linearlayout;
    @InjectView(R.id.tv_msg_num)
    TextView tvMsgNum;

    HomeGridAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

}
