/*
 * Lists bills in a paged pull-to-refresh list and lets the user pay one. In requestBills, the
 * start offset also sets the mode: start 0 reloads and any other start appends. The reloading and
 * loadMore flags carry that choice to onSuccess, which merges the response into billData before
 * updateList redraws. The status tab decides which request value is sent. Payments go through one
 * shared PayWorker, and their results arrive as EventBus events, so the activity stays registered
 * from onCreate until onDestroy.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.PayListAdapter;
import com.quavemex.leyi.adapter.PayListAdapter$OnPayClick;
import com.quavemex.leyi.bean.accountgetall.AccountGetAllBean;
import com.quavemex.leyi.bean.accountgetall.Datum;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.skddetail.PayOnline;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.payutil.PayWorker;
import com.quavemex.leyi.view.PatientListView;
import com.quavemex.leyi.view.SmallRadiusTabView;
import com.quavemex.leyi.view.SmallRadiusTabView$OnTabClickListener;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.util.ArrayList;

public class BillList extends BaseSeachMenuActivity implements DataCallBack<AccountGetAllBean> {

	PayWorker payWorker;

	AccountGetAllBean billData;

	private PayListAdapter adapter;

	@InjectView(R.id.btn_back)
	TextView mBtnBack;
	@InjectView(R.id.listView)
	PullToRefreshListView mLv;
	@InjectView(R.id.nodata)
	View nodata;

	private boolean loadMore;

	private boolean reloading;

	/**
	 * Starts at -1, so until a tab is clicked, requests behave as for any index other than 1.
	 */
	int tabIndex = -1;

	private SmallRadiusTabView statusTab;

	private PatientListView patientListView;

	@InjectView(R.id.linList)
	View linList;

	@InjectView(R.id.tv_main_title)
	View tabview;

	@InjectView(R.id.pay_left_line)
	View pay_left_line;

	private String patientUpid = "";

	private void requestBills(boolean upFresh, int start) {
		// An append while a reload is pending only stops the spinner, so no offset is taken from
		// data that the reload will replace.
		if (start != 0 && reloading) {
			mLv.onRefreshComplete();
			return;
		}
		reloading = start == 0;
		if (start == 0) {
			loadMore = false;
		} else {
			loadMore = true;
		}
		// Tab index 1 sends 0. Any other index, including the initial -1, sends 2.
		if (tabIndex == 1) {
			NetCon.getPendingAccounts(this, 0,
					upid, searchName, start, this, AccountGetAllBean.class);
		} else {
			NetCon.getPendingAccounts(this,
					2, upid,
					searchName, start, this, AccountGetAllBean.class);
		}
	}

	@Override
	public void onSuccess(AccountGetAllBean json, String mTagNone) {
		mLv.onRefreshComplete();
		reloading = false;
		// When loading more onto held data, new data is appended if present and the held list is
		// kept otherwise. Any other response replaces billData, even a null one, which then shows
		// the empty panel.
		if (loadMore && billData != null && billData.getData() != null) {
			if (json != null && json.getData() != null) {
				billData.getData().addAll(json.getData());
			}
		} else {
			billData = json;
		}
		// Closes the dialog opened in onRequestStart. onFailure closes it too, so it never stays up.
		dismissLoading();
		updateList();
	}

	private boolean firstLoad = true;

	@Override
	public void onRequestStart() {
		// Only the first request shows the loading dialog. Later refreshes rely on the list's own
		// spinner.
		if (firstLoad) {
			firstLoad = false;
			this.showLoading("加载中...");
		}
	}

	@OnClick(R.id.btn_back)
	void onBackClick() {
		finish();
	}

	private void updateList() {
		if (billData != null && billData.getData() != null && billData.getData().size() != 0) {
			linList.setVisibility(View.VISIBLE);
			nodata.setVisibility(View.GONE);
			pay_left_line.setVisibility(View.VISIBLE);
			// The adapter is created once. Later updates hand it billData's list and the current
			// tab flag.
			if (adapter == null) {
				adapter = new PayListAdapter(this, billData.getData(), tabIndex == 1);
				mLv.setAdapter(adapter);
			} else {
				adapter.setData(billData.getData(), tabIndex == 1);
			}
			adapter.setOnPayClick(new PayListAdapter$OnPayClick() {

				@Override
				public void onPay(Datum data) {
					// Nothing happens unless the row has both a bill and a list of online payment
					// options.
					if (data != null && data.getmBill() != null && data.getmPayOnlines() != null) {
						// A single PayWorker is kept and only its bill is swapped, so the EventBus
						// handlers below act on whichever bill was picked last.
						if (payWorker == null) {
							payWorker = new PayWorker(BillList.this, data.getmBill(), false);
						} else {
							payWorker.setBill(data.getmBill());
						}
						payWorker.showPaymentList((ArrayList) data.getmPayOnlines());
					}
				}
			});
		} else {
			linList.setVisibility(View.GONE);
			nodata.setVisibility(View.VISIBLE);
			pay_left_line.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		de.greenrobot.event.EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		de.greenrobot.event.EventBus.getDefault().unregister(this);
	}

	@Override
	public void handleIntent(Intent intent) {
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_bill_list;
	}

	@Override
	public void onFailure() {
		mLv.onRefreshComplete();
		reloading = false;
		dismissLoading();
		// A failure keeps billData, so rows already shown stay visible.
		if (billData != null && billData.getData() != null && billData.getData().size() != 0) {
			linList.setVisibility(View.VISIBLE);
			nodata.setVisibility(View.GONE);
			pay_left_line.setVisibility(View.VISIBLE);
		} else {
			linList.setVisibility(View.GONE);
			nodata.setVisibility(View.VISIBLE);
			pay_left_line.setVisibility(View.GONE);
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		this.searchCondition = this.getString(R.string.str_search_condition_pay);
		((TextView) ButterKnife.findById(nodata, R.id.nodataInfo)).setText(R.string.str_nodata_info_no_pending_pay);
		this.patientListView = new PatientListView(this, false, true, null);
		this.statusTab = new SmallRadiusTabView(this, this.tabview, "待缴费", "全 部");
		this.statusTab.setTabClickListener(new SmallRadiusTabView$OnTabClickListener() {

			@Override
			public void onTabClicked(int index) {
				tabIndex = index;
				// Switching tabs reloads from start 0, so the previous tab's rows are replaced
				// rather than extended.
				requestBills(false, 0);
			}
		});
		mLv.setMode(Mode.BOTH);
		mLv.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				requestBills(false, 0);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The next page starts at the number of bills held, e.g. with 20 held it asks from
				// 20.
				requestBills(false, billData.getData().size());
			}
		});

	}

	@Override
	public void setPatientInfo(Patient patient) {
		// Stores the upid and sends a reload from 0 before the base class receives the patient.
		this.patientUpid = patient.getUpid();
		requestBills(false, 0);
		super.setPatientInfo(patient);
	}

	@Override
	public void loadPatients(boolean isforceRefresh) {
		requestBills(false, 0);
	}

	/**
	 * EventBus calls this on the main thread for each posted PayOnline. If no PayWorker exists
	 * yet, the event is ignored. Any exception is logged rather than thrown.
	 */
	public void onEventMainThread(PayOnline mPayOnline) {
		try {
			if (payWorker != null) {
				payWorker.startPayment(mPayOnline);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the same pattern for a payment SDK BaseResp, passing the result to the current
	 * PayWorker.
	 */
	public void onEventMainThread(BaseResp resp) {
		// 微信支付结果回调方法
		try {
			if (payWorker != null) {
				payWorker.onPayResult(resp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Returning to the screen always reloads from start 0.
		requestBills(false, 0);
	}
}
