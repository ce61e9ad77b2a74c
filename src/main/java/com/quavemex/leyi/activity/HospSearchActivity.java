/*
 * Screen for searching hospitals by a typed keyword and saving the chosen one. After each edit,
 * the watcher passes the box's full text to onKeywordChanged, which counts non-empty keywords in
 * requestCount. onSuccess and onFailure both count responses in responseCount. Results are shown
 * only when the two counts are equal, meaning responses have caught up with every counted keyword.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.SearchHospAdapter;
import com.quavemex.leyi.bean.sh.ShBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.Utils;

/**
 * 搜索医院
 */
public class HospSearchActivity extends BaseActivity implements DataCallBack<ShBean> {
	@InjectView(R.id.etSearch) EditText etSearch;
	@InjectView(R.id.lv) ListView lv;
	
	/**
	 * Failures are counted too, in onFailure, so a failed request does not keep the counts apart
	 * for good.
	 */
	private int responseCount; //网络请求计数，判断是否为最后的字符串
	private int requestCount;
	/**
	 * 搜索Adapter
	 */
	SearchHospAdapter adapter;
	
	@OnClick(R.id.tvCancel)
	public void clickCancel() {
		this.finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.hos_search;
	}

	@Override
	public void handleIntent(Intent intent) {
	}

	@Override
	public void onRequestStart() {
	}

	/**
	 * 显示搜索结果
	 * @param bean
	 */
	private void showResults(ShBean bean) {
		// A null bean or null data leaves the list as it was.
		if (bean != null && bean.getData() != null) {
			// The adapter is created once. Later results only replace its hospital list.
			if (adapter == null) {
				adapter = new SearchHospAdapter(this, bean.getData());
				lv.setAdapter(adapter);
			} else {
				adapter.setHospitals(bean.getData());
			}
			// The listener is set again on every result. The hospital is read from the adapter
			// only when the user confirms, so it comes from the list shown at that moment.
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						final int position, long id) {
					//确认后保存所选医院
					showSweetAlert("提示", "更改医院", "确定", "取消", new OnAlertSureClickListener() {
						@Override
						public void onSure() {
							// The hospital id is stored under "hospid" only after the user
							// confirms the alert.
							LocalStorage.getInstance(getApplicationContext()).putString("hospid", adapter.getHosp(position).getHid());
						}
					});
				}
			});
		}
	}

	@Override
	public void onSuccess(ShBean data, String response) {
		++responseCount;
		// Example: three characters typed make requestCount 3. The first two responses leave
		// responseCount at 1 and 2 and are dropped; the third is shown.
		if (requestCount == responseCount) showResults(data);
	}

	@Override
	public void initViews() {
		addSearchWatcher();
	}
	
	final void onKeywordChanged(String keyword) {
		// Empty text, such as a cleared box, does not raise requestCount.
		if (!Utils.isEmpty(keyword)) {
			++requestCount;
		}
	}

	private void addSearchWatcher() {
		etSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				L.log("onTextChanged = " + etSearch.getText().toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				L.log("before = " + etSearch.getText().toString());
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String myString = etSearch.getText().toString();
				L.log("afterTextChanged = " + myString);
				onKeywordChanged(myString);
			}
		});
	}

	@Override
	public void onFailure() {
		++responseCount;
	}
}
