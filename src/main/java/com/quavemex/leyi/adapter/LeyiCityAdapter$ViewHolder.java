/*
 * Holds the name and state text views of one city row. ButterKnife.inject fills them from the row
 * view passed to the constructor. The holder also keeps the adapter that created it.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class LeyiCityAdapter$ViewHolder {
	final LeyiCityAdapter owner;

	@InjectView(R.id.mTvCityName)
	TextView mTvCityName;

	@InjectView(R.id.mTvCityState)
	TextView mTvCityState;

 	LeyiCityAdapter$ViewHolder(LeyiCityAdapter adapter, View view) {
		owner = adapter;
		ButterKnife.inject(this, view);
	}
}
