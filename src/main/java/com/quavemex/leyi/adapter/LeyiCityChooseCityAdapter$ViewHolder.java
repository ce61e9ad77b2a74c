/*
 * Holds the letter text, the city name text, the divider and the location marker of one
 * choose-city row. ButterKnife.inject fills them from the row view given to the constructor.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class LeyiCityChooseCityAdapter$ViewHolder {
	final LeyiCityChooseCityAdapter owner;

	@InjectView(R.id.mTvChara)
	TextView mTvChara;

	@InjectView(R.id.mTvName)
	TextView mTvName;

	@InjectView(R.id.line)
	View line;
	
	@InjectView(R.id.ivLocaion)
	View ivLocaion;

 	LeyiCityChooseCityAdapter$ViewHolder(LeyiCityChooseCityAdapter adapter, View view) {
		owner = adapter;
		ButterKnife.inject(this, view);
	}
}
