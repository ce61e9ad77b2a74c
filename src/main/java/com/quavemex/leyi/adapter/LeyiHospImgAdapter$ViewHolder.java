/*
 * Holds the picture, the name, distance and address texts, and the top, full-bottom and
 * partial-bottom dividers of one hospital row. ButterKnife.inject fills them from the row view
 * passed to the constructor.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;

class LeyiHospImgAdapter$ViewHolder {
	final LeyiHospImgAdapter owner;

	@InjectView(R.id.mIv)
	ImageView mIv;

	@InjectView(R.id.mTvName)
	TextView mTvName;

	@InjectView(R.id.mTvDist)
	TextView mTvDist;

	@InjectView(R.id.mTvDisc)
	TextView mTvDisc;

	@InjectView(R.id.lineup)
	View lineup;

	@InjectView(R.id.lineDownFull)
	View lineDownFull;

	@InjectView(R.id.lineDownPart)
	View lineDownPart;

 	LeyiHospImgAdapter$ViewHolder(LeyiHospImgAdapter adapter, View view) {
		owner = adapter;
		ButterKnife.inject(this, view);
	}
}
