/*
 * Lists hospitals for a city in pages of 10. Each response from NetCon.getHospitals goes to
 * callback, which appends the page to hospitals, advances offset and refreshes the adapter. A
 * header view inside the list switches between two modes and opens the department list. A "查看更多"
 * footer loads the next page and is removed once a page comes back with fewer than 10 items.
 * Switching the mode or picking a new city through SelectCity clears the list, resets offset,
 * restores the footer and loads again.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HospAdapter;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HospitalList extends BaseActivity {
	@InjectView(R.id.lvHos) ListView lvHos; //列表
	@InjectView(R.id.tvSwitchCity) TextView tvSwitchCity; //切换城市控件
	@InjectView(R.id.tvTitle) TextView tvTitle; //title
	List<Datum> hospitals = new ArrayList<Datum>(); //总的医院列表
	private View headerView; //lvHos的头部视图
	HospAdapter adapter; //医院列表的适配器
	ShBean lastResponse; //最后一次Response
	String footerKey; //最底部添加数据的key
	{
		this.footerKey = "key_footview_rec";
	}
	/**
	 * The number of hospitals received so far, sent as the paging offset. After pages of 10 and
	 * 10, the next request asks from 20.
	 */
	int offset; //数据偏移量
	private String city; //医院城市
	private boolean autoLoad = true;
	/**
	 * Passed as the boolean to getHospitals and as the adapter's distance-hiding flag.
	 */
	private boolean myCityMode = true;
	private TextView footerText;
	/**
	 * Set when the footer is removed, so showLoadMore knows to add it back.
	 */
	boolean needLoadMore;
	boolean noMoreData; //没有更多数据
	private DataCallBack<ShBean> callback;
	{
		callback = new DataCallBack<ShBean>() {
			@Override
			public void onRequestStart() {
				showLoading("加载中...");
			}

			@Override
			public void onSuccess(ShBean data, String response) {
				dismissLoading();
				lastResponse = data;
				if (lastResponse != null && lastResponse.getData() != null) {
					// Example: a page of 7 adds 7 to offset and removes the footer below, since 7
					// < 10. A page of 0 also sets noMoreData. A page of 10 keeps the footer.
					if (lastResponse.getData().size() != 0) {
						offset += lastResponse.getData().size();
					} else {
						noMoreData = true;
						removeFooter(lvHos, footerKey);
						needLoadMore = true;
					}
					if ( lastResponse.getData().size() < 10) {
						removeFooter(lvHos, footerKey);
						needLoadMore = true;
					}
					// Appended even when empty. refreshList then re-sends the whole accumulated
					// list.
					hospitals.addAll(lastResponse.getData());
					refreshList();
				}
			}

			@Override
			public void onFailure() {
				dismissLoading();
			}
		};
	}
	
	public static void start(Activity activity, String city) {
		Intent intent = new Intent(activity, HospitalList.class);
		intent.putExtra("city", city);
		activity.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.hos_list;
	}
	
	private void initHeader() {
		headerView = LayoutInflater.from(this).inflate(R.layout.hosp_detail_head_view, null, false);
		ImageView imageView = (ImageView) headerView.findViewById(R.id.mIvBG);
		// The booking area's height is screen width × 34 / 64, truncated. For example, a width of
		// 1080 gives 573.
		ViewUtils.setViewHeight(ButterKnife.findById(headerView, R.id.llBookLayout), (int) ((float)ScreenUtils.getScreenWidth(this) * 34 / 64));
		// Despite its name, this text lives in the header. Clicking it switches the mode.
		footerText = (TextView) headerView.findViewById(R.id.tv1);
		footerText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleCityMode();
			}
		});
		LinearLayout layout1 = (LinearLayout) headerView.findViewById(R.id.llLayout1);
		layout1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HospitalList.this, SelectDeptList.class);
				startActivity(intent);
			}
		});
	}

	private void updateSwitchText() {
		if (myCityMode) {
			footerText.setText(getString(R.string.hosp_switch_around));
		} else {
			footerText.setText(getString(R.string.hosp_switch_my_city));
		}
	}

	
	final void toggleCityMode() {
		// The list is cleared and offset reset, so the new mode starts from the first page.
		// showLoadMore restores the footer if an earlier page removed it.
		this.hospitals.clear();
		this.offset = 0;
		this.myCityMode = !myCityMode;
		showLoadMore();
		updateSwitchText();
		loadHospitals();
	}

	/**
	 * 加载医院
	 */
	final void loadHospitals() {
		if (myCityMode) {
			// The two calls differ only in the mode flag.
			NetCon.getHospitals(this, 10, this.offset, city, true, Constants.latitude, Constants.longitude, this.callback, ShBean.class);
		} else
			NetCon.getHospitals(this, 10, this.offset, city, false, Constants.latitude, Constants.longitude, this.callback, ShBean.class);
	}

	final void refreshList() {
		// The first call wraps the same hospitals list instance. Later calls pass the list and the
		// current mode again.
		if (adapter == null) {
			adapter = new HospAdapter(this, this.hospitals, this.myCityMode);
			adapter.notifyDataSetChanged();
			lvHos.setAdapter(adapter);
			lvHos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Position 0 is the header view, so items are shifted by one: position 1 maps
					// to datum 0.
					if (position != 0) {
						Datum d = adapter.getDatum(position - 1);
						Constants.setPidAndHid(HospitalList.this, d.getPid(), d.getHid());
						// A siteStatus of 1 passes true; any other value passes false.
						DeptList.start(HospitalList.this, d.getSiteStatus() == 1 ? true : false);
						ShBean.saveData(HospitalList.this, d);
					}
				}
			});
		} else {
			adapter.setHideDistance(myCityMode);
			adapter.setHospitals(hospitals);
		}
	}

	@Override
	public void handleIntent(Intent intent) {
		this.city = intent.getStringExtra("city");
	}

	@Override
	public void initViews() {
		// The title shows the placeholder "选择城市" when no city was passed in.
		if (Utils.isEmpty(city)) tvTitle.setText("选择城市");
		else tvTitle.setText(city);
		loadHospitals();
	}

	@OnClick(R.id.tvSwitchCity)
	void changeCity() {
		Intent intent = new Intent();
		intent.setClass(this, SelectCity.class);
		intent.putExtra("type", 1);
		startActivityForResult(intent, 3001);
	}
	
	@OnClick(R.id.llBack)
	void clickBack() {
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 3001 is the request code used in changeCity, and 3002 is the result code this screen
		// accepts.
		if (requestCode == 3001 && resultCode == 3002) {
			city = data.getStringExtra("city");
			String c = LocalStorage.getInstance(this).getString("myCity");
			// If the returned city differs from the stored "myCity" value, the stored value
			// replaces it, so the title and the reload use that value.
			if (!city.equals(c)) {
				this.city = c;
			}
			tvTitle.setText(this.city);
			this.hospitals.clear();
			this.offset = 0;
			showLoadMore();
			loadHospitals();
		}
	}
	
	private void showLoadMore() {
		// The footer is added again only after it was removed. Clearing the flag afterwards keeps
		// repeated calls from adding a second footer.
		if (needLoadMore) {
			addFooterText(lvHos, "查看更多", footerKey, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadHospitals();
				}
			});
		}
		needLoadMore = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHeader();
		// The header is added before any adapter is set, because refreshList runs only after a
		// response arrives.
		lvHos.addHeaderView(headerView);
		// The first footer is added unconditionally here, since needLoadMore starts out false.
		addFooterText(lvHos, "查看更多", footerKey, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadHospitals();
			}
		});
	}
}
