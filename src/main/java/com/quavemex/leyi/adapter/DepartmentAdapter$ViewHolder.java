/*
 * Caches the text view of one department row, so DepartmentAdapter can reuse it through the row's
 * tag.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class DepartmentAdapter$ViewHolder
{

    @InjectView(R.id.tv)
    TextView mTv;
    // Adapter that created this holder
    final DepartmentAdapter adapter;

    DepartmentAdapter$ViewHolder(DepartmentAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

}
