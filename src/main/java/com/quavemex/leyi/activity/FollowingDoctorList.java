/*
 * Pages through the user's followed doctors in a pull-to-refresh list. Each resume and each
 * pull-down requests the first page at offset 0, and each pull-up asks for 20 more starting at the
 * current list size. The refreshing flag set by loadData tells showList whether to clear folList
 * before appending the response. The adapter is created on the first response that has data and is
 * only handed the list again after that. The list and the empty-state view swap visibility
 * depending on whether folList has items.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.LeyiFollowAdapter;
import com.quavemex.leyi.bean.followlist.FolBean;
import com.quavemex.leyi.bean.followlist.FollowListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

public class FollowingDoctorList extends BaseActivity implements
		OnRefreshListener2<ListView>, DataCallBack<FollowListBean> {
	@InjectView(R.id.tv_main_title)
	TextView mTvMainTitle;
	@InjectView(R.id.btn_back)
	TextView mBtnBack;
	@InjectView(R.id.lv_rec)
	PullToRefreshListView mLvRec;
	@InjectView(R.id.nodata)
	View nodata;
	private LeyiFollowAdapter adapter;
	/**
	 * Cleared by the first onRequestStart, so the loading dialog appears only for the first
	 * request; later loads rely on the list's own pull indicator.
	 */
	private boolean loadingShown = true;
	/**
	 * Shared with the adapter and with the item click handler, which indexes into it by row
	 * position.
	 */
	List<FolBean> folList = new ArrayList<FolBean>();
	/**
	 * Holds the kind of the most recent request; if two requests overlap, both responses are
	 * handled using the last value.
	 */
	private boolean refreshing;

	private void showList(FollowListBean result) {
		if (result != null && result.getData() != null) {
			if (refreshing) {
				folList.clear();
			}
			L.log("size=" + result.getData().size());
			folList.addAll(result.getData());
			if (adapter == null) {
				adapter = new LeyiFollowAdapter(this, folList);
				mLvRec.setAdapter(adapter);
				// 列表的点击事件
				mLvRec.setOnItemClickListener(new FollowingDoctorList$1(this));
			} else {
				// setBeans receives the same list instance that the adapter was created with.
				adapter.setBeans(folList);
			}
		}
		// Also runs when result or its data is null, so visibility still follows whatever folList
		// already holds.
		if (folList == null || folList.size() == 0) {
			mLvRec.setVisibility(View.GONE);
			nodata.setVisibility(View.VISIBLE);
		} else {
			mLvRec.setVisibility(View.VISIBLE);
			nodata.setVisibility(View.GONE);
		}
	}

	private void loadData(boolean refresh) {
		this.refreshing = refresh;
		// Example: with 40 items loaded, a pull-up asks for offset 40 and count 20, while a
		// pull-down asks for offset 0.
		NetCon.getFollowList(this, refresh ? 0 : folList.size(), 20, this,
				FollowListBean.class);
	}

	@OnClick(R.id.btn_back)
	void clickback() {
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_doctorlist;
	}

	@Override
	public void initViews() {
		// BOTH enables pull-down refresh and pull-up loading, which reach onPullDownToRefresh and
		// onPullUpToRefresh below.
		mLvRec.setMode(Mode.BOTH);
		mLvRec.setOnRefreshListener(this);
		TextView tvText = ButterKnife.findById(nodata, R.id.tv_text);
		tvText.setText(R.string.follow_doctor);
		ImageView ivTop = ButterKnife.findById(nodata, R.id.iv_top);
		ivTop.setImageResource(R.drawable.img_no_gz_doc);
	}

	@Override
	public void handleIntent(Intent intent) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadData(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadData(false);
	}

	@Override
	public void onSuccess(FollowListBean result, String tag) {
		dismissLoading();
		// onRefreshComplete is called on both success and failure, so the pull indicator stops
		// after every response.
		mLvRec.onRefreshComplete();
		showList(result);
	}

	@Override
	public void onFailure() {
		dismissLoading();
		mLvRec.onRefreshComplete();
	}

	@Override
	public void onRequestStart() {
		if (loadingShown) {
			loadingShown = false;
			showLoading("加载中...");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from the first page each time the screen returns to the foreground, including
		// when it is first shown.
		loadData(true);
	}

}
