/*
 * Caches the child views of one inflated result row so getView can rebind a recycled row without
 * searching it again. ButterKnife fills the annotated fields from the row view at construction.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class LeyiRegResultAdapter$ViewHolder {
  @InjectView(R.id.status)    TextView mTvStatus;
  @InjectView(R.id.title)     TextView mTvTitle;
  @InjectView(R.id.msg)       TextView mTvMsg;
  @InjectView(R.id.blank)     TextView mBlank;
  @InjectView(R.id.content)   View content;
  final LeyiRegResultAdapter adapter;

  LeyiRegResultAdapter$ViewHolder(LeyiRegResultAdapter adapter, View view) {
    this.adapter = adapter;
    // Fills every annotated field from view. A missing id fails here rather than later in getView.
    ButterKnife.inject(this, view);
  }
}
