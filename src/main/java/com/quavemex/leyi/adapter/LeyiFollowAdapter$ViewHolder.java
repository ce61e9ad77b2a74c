/*
 * Holds the circular picture and the name, hospital and department/title text views of one row.
 * ButterKnife.inject fills them from the row view passed to the constructor.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.CircleImageView;

class LeyiFollowAdapter$ViewHolder {
	final LeyiFollowAdapter owner;

	@InjectView(R.id.mIv)
	CircleImageView mIv;

	@InjectView(R.id.mTvName)
	TextView mTvName;

	@InjectView(R.id.mTvDisc)
	TextView mTvDisc;

	@InjectView(R.id.tvTitle)
	TextView tvTitle;

	LeyiFollowAdapter$ViewHolder(LeyiFollowAdapter adapter, View view) {
	    owner = adapter;
	    ButterKnife.inject(this, view);
	}
}
