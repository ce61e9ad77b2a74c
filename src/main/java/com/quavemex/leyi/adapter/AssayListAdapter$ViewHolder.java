/*
 * Caches the views of one timeline row of AssayListAdapter; ButterKnife.inject fills them from the
 * row's root view in the constructor.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class AssayListAdapter$ViewHolder
{

    @InjectView(R.id.iv_timeline_dot)
    ImageView ivTimeLineDot;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.iv_timeline_icon)
    ImageView ivTimeLineIcon;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_timeline_arrow)
    ImageView ivTimeLineArrow;
    /**
     * Container that getView empties and then refills with the two label-value items on every
     * bind.
     */
    @InjectView(R.id.lin_content)
    LinearLayout linContent;
    @InjectView(R.id.lin_timeline_bg)
    LinearLayout linTimeLineBg;

    AssayListAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

}
