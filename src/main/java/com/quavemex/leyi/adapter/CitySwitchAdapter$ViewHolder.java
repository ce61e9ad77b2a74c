/*
 * Caches the text view of one city row, so CitySwitchAdapter can reuse it through the row's tag.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class CitySwitchAdapter$ViewHolder
{

    @InjectView(R.id.tv)
    TextView mTv;
    // Adapter that created this holder
    final CitySwitchAdapter adapter;

    CitySwitchAdapter$ViewHolder(CitySwitchAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

}
