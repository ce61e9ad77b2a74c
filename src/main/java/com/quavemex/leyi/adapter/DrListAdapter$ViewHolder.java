/*
 * Holds the views of one doctor row: name, ticket badge, fee, title and expertise text, round head
 * image, and three divider lines whose visibility the adapter sets by position. The constructor
 * keeps the adapter and has ButterKnife fill every field.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.CircleImageView;

class DrListAdapter$ViewHolder {
    final DrListAdapter adapter;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_tkt_left)
    TextView tvTktLeft;
    @InjectView(R.id.tv_fee)
    TextView tvFee;
    @InjectView(R.id.tv_expert)
    TextView tvExpert;
    @InjectView(R.id.iv_head)
    CircleImageView ivHead;
    @InjectView(R.id.view_line_half)
    View lineup;
    @InjectView(R.id.view_line_full)
    View lineDownFull;
    @InjectView(R.id.view_line)
    View lineDownPart;

    public DrListAdapter$ViewHolder(DrListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.inject(this, view);
    }

}
