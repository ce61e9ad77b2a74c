/*
 * Lists assays in a pull-to-refresh list that pages by offset. onResume, pull-down and
 * loadPatients call requestList with a reset, and pull-up calls it without one. onSuccess then
 * replaces or extends items, and updateList shows the rows or the no-data panel. The reset and
 * reloading flags carry state from the request to its callback, so no append starts while a reset
 * is pending. Tapping a row opens AssayDetail with that row's aid and read flag.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseSeachMenuActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.AssayListAdapter;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssayList extends BaseSeachMenuActivity implements
		OnRefreshListener2, DataCallBack {

	@InjectView(R.id.lv)
	PullToRefreshListView lv;

	@InjectView(R.id.nodata)
	View nodata;

	AssayListAdapter adapter;
	private List<JSONObject> items = new ArrayList<JSONObject>();

	private boolean reset;

	private boolean reloading;

	/**
	 * When appending, the offset is the number of items already held, e.g. 20 loaded items request
	 * from offset 20. reset is kept so onSuccess knows whether to replace or append.
	 */
	private void requestList(boolean checked, boolean withrest) {
		// A pull-up during a pending reset only stops the spinner, because its offset would come
		// from the list that the reset is about to replace.
		if (!withrest && reloading) {
			lv.onRefreshComplete();
			return;
		}
		reset = withrest;
		reloading = withrest;
		int offset = items.size();
		if (reset == true) {
			offset = 0;
		}
		NetCon.getAssays(this, upid, searchName, offset, checked ? 1 : 0, this);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		requestList(false, true);
	}

	@Override
	public void onSuccess(Object url, String json) {
		lv.onRefreshComplete();
		reloading = false;
		// A reset response replaces the list. Any other response is appended, e.g. 20 held items
		// plus a page of 20 gives 40.
		if (reset) {
			items.clear();
		}
		JSONArray arr = JSONUtils.getArrayFromJson(json, "data", null);
		if (arr != null && arr.length() > 0) {
			for (int i = 0; i < arr.length(); i++) {
				try {
					// An entry that is not a JSON object is logged and skipped, so fewer than
					// arr.length() items may be added.
					items.add(arr.getJSONObject(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		updateList();
	}

	@Override
	public void initViews() {
		super.initViews();
		this.searchCondition = getString(R.string.str_search_condition_assay);
		((TextView) ButterKnife.findById(nodata, R.id.nodataInfo))
				.setText(R.string.str_nodata_info_assay);
		this.patientList = new ArrayList<>();
		// BOTH enables pull-down and pull-up, which reach onPullDownToRefresh (reset) and
		// onPullUpToRefresh (append).
		lv.setMode(Mode.BOTH);
		lv.setOnRefreshListener(this);

	}

	@Override
	public void onFailure() {
		lv.onRefreshComplete();
		reloading = false;
		// A failure leaves items untouched, so rows already shown stay visible. Only an empty list
		// falls back to the no-data panel.
		if (items != null && items.size() > 0) {
			nodata.setVisibility(View.GONE);
			assay_left_line.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
		} else {
			nodata.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
			assay_left_line.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		requestList(false, false);
	}

	@Override
	public void loadPatients(boolean checked) {
		requestList(checked, true);
	}

	@Override
	public void onRequestStart() {
		this.isResumed = true;
	}

	private void updateList() {
		if (items != null && items.size() > 0) {
			nodata.setVisibility(View.GONE);
			assay_left_line.setVisibility(View.VISIBLE);
			lv.setVisibility(View.VISIBLE);
			// The adapter is created once around items. Later updates pass the same list through
			// setItems.
			if (adapter == null) {
				adapter = new AssayListAdapter(this, items);
				lv.setAdapter(adapter);
			} else {
				adapter.setItems(items);
			}
			lv.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					// list positions are shifted by the pull-to-refresh header
					position = position - 1;
					// After the header shift, any position at or past the adapter count opens
					// nothing.
					if (position < adapter.getCount()) {
						String aid=JSONUtils.getStringFromObject(
								adapter.getItemJson(position), "aid", "");
						// read is true only when the row's read field is exactly 1. A missing
						// field counts as 0.
						boolean read=JSONUtils.getIntFromObject(
								adapter.getItemJson(position), "read", 0)==1;
						AssayDetail.launch(AssayList.this, aid,read);
					}

				}
			});
		} else {
			nodata.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
			assay_left_line.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.btn_back)
	void onBackClick() {
		finish();
	}

	@Override
	public void handleIntent(Intent intent) {
	}
	
	@InjectView(R.id.tv_main_title)
	TextView mTvMainTitle;

	@InjectView(R.id.assay_left_line)
	View assay_left_line;

	@Override
	public int getLayoutId() {
		return R.layout.activity_assay_list;
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen reloads from offset 0 instead of keeping the earlier pages.
		requestList(false, true);
	}

}
