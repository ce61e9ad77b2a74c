/*
 * Holds the letter text, the name text and the divider of one row. ButterKnife.inject fills them
 * from the row view given to the constructor.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class LeyiDmListAdapter$ViewHolder {
	final LeyiDmListAdapter owner;

	@InjectView(R.id.mTvChara)
	TextView mTvChara;

	@InjectView(R.id.mTvName)
	TextView mTvName;

	@InjectView(R.id.line)
	View line;

 	LeyiDmListAdapter$ViewHolder(LeyiDmListAdapter adapter, View view) {
		owner = adapter;
		ButterKnife.inject(this, view);
	}
}
