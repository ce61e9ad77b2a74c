/*
 * Holds the name and date views of one item_tkt_all row, filled through ButterKnife when
 * TktAllAdapter builds the holder.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class TktAllAdapter$ViewHolder {
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_date)
    TextView tvDate;

    final TktAllAdapter adapter;

    public TktAllAdapter$ViewHolder(TktAllAdapter adapter, View v) {
        this.adapter = adapter;
        ButterKnife.inject(this, v);
    }
}
