/*
 * Loads hospitals ten at a time and shows them in a list. loadData asks for either nearby
 * hospitals (search mode) or hospitals matching a keyword, using the current list size as the
 * offset. onSuccess appends each page, toggles the no-results view and hands the list to the
 * adapter. Tapping a hospital stores its pid and hid and opens its department list.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.adapter.HospAdapter;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

public class HospListView extends  BaseView implements DataCallBack<ShBean> {

	@InjectView(R.id.lv_hosp)
	ListView mLv;

	@InjectView(R.id.tv_no_rs_search)
	View noDataSearch;

	HospAdapter adapter;
	private List<Datum> dataList = new ArrayList<Datum>();

	private String keyword;
	private String currentKeyword;
	private String lastKeyword;
	private String regionCode;
	private boolean noMoreData;
	private boolean isSearch;

	private void showList() {

		if (adapter == null) {
			adapter = new HospAdapter(activity, dataList,
					true);
			mLv.setAdapter(adapter);
			mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Datum datum = adapter.getDatum(position);
					Constants.setPidAndHid(activity, datum.getPid(),
							datum.getHid());
					// The flag passed to DeptList is true only when the hospital's siteStatus is
					// 1.
					DeptList.start(activity,
							datum.getSiteStatus() == 1);
					ShBean.saveData(activity, datum);
				}
			});
		} else {
			adapter.setHospitals(dataList);
		}
		dataLoaded = true;
	}

	@Override
	public void onSuccess(ShBean result, String msg) {
		loading = false;
		if (result != null && result.getData() != null) {

			// A page shorter than the 10 requested is treated as the last, so the footer is
			// dropped; an empty page also sets noMoreData. For example, pages of 10 and then 4
			// leave 14 items and no footer.
			if (result.getData().size() == 0) {
				noMoreData = true;
				activity.removeFooter(mLv, keyword);
			}

			if (result.getData().size() < 10) {
				activity.removeFooter(mLv, keyword);
			}

			dataList.addAll(result.getData());
			if (dataList.size() == 0) {
				L.log("搜索为null=====");
				noDataSearch.setVisibility(View.VISIBLE);
				mLv.setVisibility(View.GONE);
			} else {
				noDataSearch.setVisibility(View.GONE);
				mLv.setVisibility(View.VISIBLE);
			}
			showList();
		}
	}

	@Override
	public void onFailure() {
		loading = false;
	}

	@Override
	public void onRequestStart() {
		loading = true;
	}

	@Override
	public void onShow() {
		// Only search mode loads on the first show; keyword mode does not load here.
		if (firstLoad && isSearch) {
			loadData();
		}
		super.onShow();
	}

	public void loadData() {

		// loading is set in onRequestStart and cleared on success or failure, so a second page request
		// is not sent while one is pending.
		if (!loading) {
			if (isSearch) {
				NetCon.searchHospitalsNearby(activity, 10, dataList.size(),
						Constants.latitude, Constants.longitude, regionCode,
						this, ShBean.class);
			} else {

				// A changed keyword empties the list, so the request starts again at offset 0. An
				// unchanged keyword keeps paging from dataList.size().
				if (!currentKeyword.equals(lastKeyword)) {
					// 搜索和关键词筛选条件更改，清空列表
					dataList.clear();
					lastKeyword = currentKeyword;
				}

				NetCon.searchHospitalsByCity(activity, currentKeyword,
						regionCode, 10, dataList.size(), this, ShBean.class);

			}
		}
	}

	protected HospListView() {
		super(null, 0);
	}

}
