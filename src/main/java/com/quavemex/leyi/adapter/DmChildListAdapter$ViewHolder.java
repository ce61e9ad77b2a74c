/*
 * Holds the text view of one child-list row; the constructor keeps the owning adapter and has
 * ButterKnife fill mTv from the given row view.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class DmChildListAdapter$ViewHolder {
    final DmChildListAdapter adapter;
    @InjectView(R.id.tv)
    TextView mTv;

    DmChildListAdapter$ViewHolder(DmChildListAdapter adapter, View view) {
        this.adapter = adapter;

        ButterKnife.inject(this, view);
    }

}
