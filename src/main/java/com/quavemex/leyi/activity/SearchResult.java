/*
 * Lets the user type a query and shows the matching hospitals, departments and doctors, or the
 * stored search history when the query is empty. Each edit of the search box calls search, which
 * either shows history through showHistory or sends a request through NetCon.searchAll whose
 * callback passes the reply to showResults. The shared requestCount ties each callback to the
 * request that made it, so only the newest reply updates the list. Picking a result stores it in
 * history and records its ids through Constants.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.LeyiSearchAdapter;
import com.quavemex.leyi.adapter.LeyiSearchHistoryAdapter;
import com.quavemex.leyi.bean.saNew.Datum;
import com.quavemex.leyi.bean.saNew.Department;
import com.quavemex.leyi.bean.saNew.Doctor;
import com.quavemex.leyi.bean.saNew.Hospital;
import com.quavemex.leyi.bean.saNew.saNewBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.HistoryUtils;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

public class SearchResult extends BaseActivity {
	@InjectView(R.id.et_search_frag_string)
	ClearEditText etSearch;
	@InjectView(R.id.lv_frag_search)
	ListView lvSearch;
	@InjectView(R.id.lv_search_hist)
	ListView lvHist;
	@InjectView(R.id.lno_data_search)
	View noDataSearch;

	private String searchString;
	private String city;
	LeyiSearchAdapter searchAdapter;
	// Only the response to the latest request is shown
	int requestCount;


	private LeyiSearchHistoryAdapter historyAdapter;

	/**
	 * Opens the screen with a city only, so no query is prefilled.
	 */
	public static void startWithCity(Activity context, String city) {
		Intent starter = new Intent(context, SearchResult.class);
		starter.putExtra("city", city);
		context.startActivity(starter);
	}
	
	public static void startWithSearch(Activity context, String city, String searchString) {
		Intent starter = new Intent(context, SearchResult.class);
		starter.putExtra("city", city);
		starter.putExtra("searchString", searchString);
		context.startActivity(starter);
	}
	/**
	 * Saves the department to history and records its pid and dhid; unlike openHospital, it starts
	 * no other screen.
	 */
	private void openDepartment(Department item) {
		HistoryUtils.add(SearchResult.this, item);
		Constants.setPidAndHid(SearchResult.this,
				item.getPid(), item.getDhid());
	}

	private void openDoctor(Doctor item) {
		HistoryUtils.add(SearchResult.this, item);
		Constants.setPidAndHid(SearchResult.this, item.getPid(),
				item.getDhid());
	}

	/**
	 * Besides saving history and ids (hid here, not dhid), opens the department list and passes
	 * true only when siteStatus equals 1.
	 */
	private void openHospital(Hospital item) {
		HistoryUtils.add(SearchResult.this, item);
		Constants.setPidAndHid(SearchResult.this, item.getPid(),
				item.getHid());
		DeptList.start(SearchResult.this, item.getSiteStatus() == 1);
	}
	/**
	 * Renders one search reply. A null bean, a null datum, or all three lists empty shows the
	 * no-data view instead of the list.
	 */
	private void showResults(saNewBean bean) {
		if (bean == null || bean.getDatum() == null) {
			lvSearch.setVisibility(View.GONE);
			noDataSearch.setVisibility(View.VISIBLE);
			return;
		}
		
		// The adapter and its click listener are built once, on the first reply that has a datum;
		// later replies only swap the three lists in through setData.
		if (searchAdapter == null) {
			searchAdapter = new LeyiSearchAdapter(SearchResult.this,
                    bean.getDatum().getHospitals(), bean.getDatum().getDepartments(), bean.getDatum().getDoctors());
			lvSearch.setAdapter(searchAdapter);
			lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The adapter mixes three types in one list, so the clicked item's class
					// decides which open method runs; any other type is ignored.
					Object selObj = searchAdapter.getItem(position);
                    // 三种结果均保存一份
                    // 跳转到相应页面
                    if (selObj instanceof Hospital) {
                        Hospital item = (Hospital) selObj;
                        openHospital(item);
                    } else if (selObj instanceof Department) {
                        Department item = (Department) selObj;
                        openDepartment(item);

                    } else if (selObj instanceof Doctor) {
                        Doctor item = (Doctor) selObj;
                        openDoctor(item);
                    }
				}
			});
		} else {
			searchAdapter.setData(bean.getDatum().getHospitals(), bean.getDatum().getDepartments(), bean.getDatum().getDoctors());
		}
		Datum datum = bean.getDatum();
		if (datum.getHospitals().size() == 0 &&
				datum.getDepartments().size() == 0 &&
				datum.getDoctors().size() == 0) {
			lvSearch.setVisibility(View.GONE);
			noDataSearch.setVisibility(View.VISIBLE);
		} else {
			lvSearch.setVisibility(View.VISIBLE);
			noDataSearch.setVisibility(View.GONE);
		}
	}
	/**
	 * An empty query makes no request but still advances requestCount, so pending responses are ignored.
	 */
	final void search(String searchStr) {
		if (Utils.isEmpty(searchStr)) {
			requestCount = requestCount + 1;
			showHistory();
		} else {
			lvHist.setVisibility(View.GONE);
			lvSearch.setVisibility(View.VISIBLE);
            // 搜索
            requestCount = requestCount + 1;
            // Example: typing a then ab sends requests 1 and 2. If the reply to 1 arrives after ab
            // was typed, thisRequest is 1 but requestCount is 2, so that reply is dropped.
            final int thisRequest = requestCount;
            NetCon.searchAll(SearchResult.this, searchStr, city, new DataCallBack<saNewBean>() {

				@Override
				public void onRequestStart() {
				}

				@Override
				public void onSuccess(final saNewBean bean, String message) {
					if (thisRequest == requestCount)
						showResults(bean);
				}

				@Override
				public void onFailure() {
                }


            }, saNewBean.class);
		}
	}

	private void watchSearchText() {
		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				L.log("before = " + etSearch.getText().toString());
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				L.log("onTextChanged = " + etSearch.getText().toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				String searchStr = etSearch.getText().toString();
				L.log("afterTextChanged = " + searchStr);
				// Every edit starts a new request; the request counter decides which response gets shown.
				search(searchStr);
            }
        });
	}

	/**
	 * Shows the history list and hides the other two views. The adapter and its clear listener are
	 * created on the first call; later calls reload the history from HistoryUtils into the same
	 * adapter.
	 */
	final void showHistory() {
		lvHist.setVisibility(View.VISIBLE);
		lvSearch.setVisibility(View.GONE);
		noDataSearch.setVisibility(View.GONE);
		if (historyAdapter == null) {
			historyAdapter = new LeyiSearchHistoryAdapter(SearchResult.this, HistoryUtils.load(SearchResult.this));
			lvHist.setAdapter(historyAdapter);
			historyAdapter.setClearListener(new com.quavemex.leyi.adapter.LeyiSearchHistoryAdapter$clickClearHist() {
				
				@Override
				public void onClearClicked() {
					// Calling showHistory after clearing reloads the now empty history into the
					// existing adapter.
					HistoryUtils.clear(getApplicationContext());
					showHistory();
				}
			});
		} else {
			historyAdapter.setHistory(HistoryUtils.load(SearchResult.this));
		}
	}

	@Override
	public void handleIntent(Intent intent) {
		// getStringExtra returns null for an absent extra, so a start through startWithCity leaves
		// searchString null and initViews skips the first search.
		city = intent.getStringExtra("city");
		searchString = intent.getStringExtra("searchString");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_search;
	}

	@Override
	public void initViews() {
		watchSearchText();
		// isPlatform is inherited from BaseActivity and only selects which hint text is shown.
		if (isPlatform) {
			etSearch.setHint(R.string.search_doc_or_dept_new_style);
		} else {
			etSearch.setHint(R.string.search_clinic_or_depart_new_style);
		}

		// Sets the text, icon and background of the shared no-data view so it reads as a
		// search-specific empty state.
		TextView emptyText = ButterKnife.findById(noDataSearch, R.id.tv_blank);
		emptyText.setText(R.string.error_blank_find_nothing);
		ImageView imageView = ButterKnife.findById(noDataSearch,
				R.id.iv_register_prompt);
		imageView.setImageResource(R.drawable.result_prompt_icon_find_nothing);
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		noDataSearch.setBackgroundColor(getResources().getColor(R.color.bg_common));
		// watchSearchText has already attached the watcher, so setText itself triggers a search,
		// and the next line sends another. requestCount makes sure only the later reply is shown.
		if (!TextUtils.isEmpty(searchString)) {
			etSearch.setText(searchString);
			search(searchString);
		}
	}

	@OnClick(R.id.tv_cancel_garden)
	public void clickCancel() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each time the screen resumes with an empty box, the history is reloaded from storage.
		if (Utils.isEmpty(etSearch.getText().toString())) {
			showHistory();
		}
	}
}
