/*
 * Caches the title and message text views of one AssayDetailLineAdapter row, so getView can reuse
 * them through the row's tag instead of looking them up on every bind.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class AssayDetailLineAdapter$ViewHolder
{

    @InjectView(R.id.tv_layout_title)
    TextView mTvLayoutTitle;
    @InjectView(R.id.tv_layout_msg)
    TextView mTvLayoutMsg;
    // Adapter that created this holder
    final AssayDetailLineAdapter adapter;

    AssayDetailLineAdapter$ViewHolder(AssayDetailLineAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

}
