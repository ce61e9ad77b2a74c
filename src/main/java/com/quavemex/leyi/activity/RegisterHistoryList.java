/*
 * Shows one patient's ticket history in a pull-to-refresh list. A pull-down, a resume, a patient
 * change or loadPatients each reload the list from offset zero, while a pull-up asks for the next
 * page after the tickets already held. Answers arrive in onSuccess or onFailure, which end the
 * refresh animation, merge the data into the shared tickets list and switch between the list and
 * the empty-state view. The refreshing flag ties each answer to the kind of request that caused
 * it. initViews must run before any load, because it creates the tickets list.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseSeachMenuActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.MyRegsAdapter;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.queuelist.tktlist.Tkt;
import com.quavemex.leyi.bean.queuelist.tktlist.TktListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class RegisterHistoryList extends BaseSeachMenuActivity implements
		OnRefreshListener2<ListView>, DataCallBack<TktListBean> {

	@InjectView(R.id.lv)
	PullToRefreshListView lv;
	@InjectView(R.id.nodata)
	View nodata;
	private MyRegsAdapter adapter;
	/**
	 * Only the first request in the activity's life shows the loading dialog; later requests show
	 * none.
	 */
	private boolean firstLoad = true;
	private int position = -1;
	List<Tkt> tickets = null;
	/**
	 * True while a reload from offset zero is pending; onSuccess and onFailure both clear it.
	 */
	private boolean refreshing;
	private String patientUpid;
	@InjectView(R.id.tv_main_title)
	TextView mTvMainTitle;

	@InjectView(R.id.left_line)
	View mLeftLine;
	@Override
	public int getLayoutId() {
		return R.layout.activity_register_history_list;
	}

	@Override
	public void handleIntent(Intent intent) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadData(true);

	}

	private void onDataLoaded(TktListBean data) {
		if (data != null) {
			// A refresh replaces the list instead of extending it. The flag holds the mode of the
			// pending loadData call; a pull-up waits until a pending refresh is answered.
			if (refreshing) {
				clearTickets();
			}
			if (data.getData() != null) {
				tickets.addAll(data.getData());
			}
			// The adapter and both listeners are created only on the first non-null answer, so
			// pulls have no listener until then; later answers hand the adapter the same list
			// again.
			if (adapter == null) {
				adapter = new MyRegsAdapter(this, tickets);
				lv.setAdapter(adapter);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// the pull-to-refresh header takes the first row
						Tkt tkt = tickets.get(position-1);
						RegisterResult.start(RegisterHistoryList.this,
								tkt.getRid(), false, tkt.getmRead()==1);
					}
				});
				lv.setOnRefreshListener(this);
			} else {
				adapter.setTkts(tickets);
			}
		}
		updateEmptyView();
	}

	@Override
	public void onSuccess(TktListBean data, String modelName) {
		dismissLoading();
		lv.onRefreshComplete();
		onDataLoaded(data);
		// Reset only after onDataLoaded, which reads the flag to decide whether to clear the list
		// first.
		refreshing = false;
	}

	@Override
	public void updatePatientList(List<Patient> ps) {
		super.updatePatientList(ps);
	}

	@Override
	public void initViews() {
		super.initViews();
		tickets = new ArrayList<Tkt>();
		// BOTH enables pull-down, which reloads, and pull-up, which fetches the next page.
		lv.setMode(Mode.BOTH);
		TextView et = ButterKnife.findById(nodata, R.id.tv_tip);
		et.setText(R.string.reg_history_nodata);
		searchCondition = getString(R.string.reg_search_condition);
	}

	@Override
	public void onFailure() {
		dismissLoading();
		updateEmptyView();
		lv.onRefreshComplete();
		refreshing = false;
		L.log("拉去数据失败");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadData(false);
	}

	private void loadData(boolean refresh) {
		// A pull-up while a reload is pending is dropped; calling onRefreshComplete closes the
		// pull-up indicator without sending a request.
		if (!refresh && refreshing) {
			lv.onRefreshComplete();
			return;
		}
		this.refreshing = refresh;

		// Offset of the first ticket to fetch: with 20 tickets held, a pull-up asks from 20, while
		// a reload asks from 0.
		int start = refresh ? 0 : tickets.size();
		NetCon.getTickets(this, upid, start, searchName, this,
				TktListBean.class);

	}

	private void clearTickets() {
		tickets.clear();
	}

	@Override
	public void setPatientInfo(Patient mPatientInfo) {
		super.setPatientInfo(mPatientInfo);
		String tmpR = getString(R.string.reg_history_title);
		String name = mPatientInfo.getName();
		patientUpid = mPatientInfo.getUpid();
		// A blank upid gives the plain title; otherwise the patient's name follows it in
		// parentheses, as in title(name).
		if (Utils.isBlank(patientUpid)) {
			mTvMainTitle.setText(tmpR);
		} else {
			mTvMainTitle.setText(tmpR +  "(" + name + ")");
		}
		// Clearing empties the list at once; onDataLoaded clears it again when the reload's answer
		// arrives.
		clearTickets();
		loadData(true);
	}
	private void updateEmptyView() {
		// Null or empty tickets show the empty-state view and hide both the list and the divider
		// line; otherwise the reverse applies.
		if (tickets == null || tickets.size() == 0) {
			nodata.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
			mLeftLine.setVisibility(View.GONE);
		} else {
			nodata.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			mLeftLine.setVisibility(View.VISIBLE);
		}
	}
	
	private void goHome() {
		Intent tIntent = new Intent(this, Home.class);
		startActivity(tIntent);
		finish();
	}

	@Override
	public void loadPatients(boolean byIdcard) {
		clearTickets();
		loadData(true);
	}

	@Override
	public void onRequestStart() {
		if (firstLoad) {
			firstLoad = false;
			this.showLoading("加载中...");
		}
	}

	@OnClick(R.id.clickback)
	void clickback() {
		goHome();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is consumed and always leads to Home, in place of the default back handling; any
		// other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			result = true;
			goHome();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	
	@Override
	public void onPause() {
		super.onPause();
		L.log("=====================RegisterHistoryList=============onPause================================");
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Each resume discards the held tickets and reloads from offset zero.
		clearTickets();
		loadData(true);
	}
}
