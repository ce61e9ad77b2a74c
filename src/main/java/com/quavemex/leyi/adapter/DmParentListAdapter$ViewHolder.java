/*
 * Holds the text view of one parent-list row; the constructor keeps the owning adapter and has
 * ButterKnife fill mTv from the given row view.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class DmParentListAdapter$ViewHolder {
    final DmParentListAdapter adapter;
    @InjectView(R.id.tv)
    TextView mTv;

    DmParentListAdapter$ViewHolder(DmParentListAdapter adapter, View view) {
        this.adapter = adapter;

        ButterKnife.inject(this, view);
    }

}
