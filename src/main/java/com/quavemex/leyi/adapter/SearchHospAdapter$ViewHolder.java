/*
 * Keeps the one text view of a hospital search row so SearchHospAdapter can reuse it; the
 * constructor fills it through ButterKnife.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class SearchHospAdapter$ViewHolder {
    @InjectView(R.id.tv)
    TextView tv;

    final SearchHospAdapter adapter;

    public SearchHospAdapter$ViewHolder(SearchHospAdapter adapter, View v) {
        this.adapter = adapter;
        ButterKnife.inject(this, v);
    }
}
