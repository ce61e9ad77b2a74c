/*
 * Caches the timeline views of one bill row: the same set MyRegsAdapter's holder uses, plus the
 * paid marker tvPaied. The constructor fills them through ButterKnife.inject, and PayListAdapter
 * keeps the holder as the row's tag so recycled rows reuse it.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class PayListAdapter$ViewHolder
{

    PayListAdapter$ViewHolder(android.view.View view)
    {
        ButterKnife.inject(this, view);
    }

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_timeline_tag_icon)
    ImageView ivTimeLineIcon;
    @InjectView(R.id.iv_timeline_arrow)
    ImageView ivTimeLineArrow;
    @InjectView(R.id.tv_timeline_dot)
    ImageView ivTimeLineDot;
    @InjectView(R.id.tv_timeline_time)
    TextView tvTime;

    @InjectView(R.id.tv_timeline_content)
    LinearLayout linContent;
    @InjectView(R.id.tv_timeline_tag_bg)
    LinearLayout linTimeLineBg;
    
    @InjectView(R.id.tv_paied)
    android.view.View tvPaied;
}
