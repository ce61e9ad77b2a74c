/*
 * Caches the views of one item_search row for the search adapter: a section header, left and right
 * texts, a load-more control with its divider line, the clickable content area and four service
 * badges. ButterKnife fills all of them when the holder is constructed.
 */
package com.quavemex.leyi.adapter;

import android.view.View;
import android.widget.TextView;

import com.quavemex.leyi.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

class LeyiSearchAdapter$ViewHolder {
  @InjectView(R.id.left_msg)      TextView mTvLeft;
  @InjectView(R.id.parent_msg)    TextView mTvParent;
  @InjectView(R.id.right_msg)     TextView mTvRight;
  @InjectView(R.id.load_more)     TextView mTvLoadMore;
  @InjectView(R.id.line)          View line;
  @InjectView(R.id.content)       View content;
  @InjectView(R.id.fake)          TextView tvReg;
  @InjectView(R.id.queue)         TextView tvQueue;
  @InjectView(R.id.assay)         TextView tvAssay;
  @InjectView(R.id.pay)           TextView tvPay;
  final LeyiSearchAdapter adapter;

  LeyiSearchAdapter$ViewHolder(LeyiSearchAdapter adapter, View view) {
    this.adapter = adapter;
    // Populates every annotated field from view; a missing id fails here rather than later in
    // getView.
    ButterKnife.inject(this, view);
  }
}
