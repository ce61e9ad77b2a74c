/*
 * Builds the home screen: a header with a banner pager and a search area sits above a grid of
 * eight feature tiles. The tiles' positions drive both click routing and unread badges. init
 * inflates the header and fills the grid; onResume refreshes unread counts for a logged-in user,
 * shows cached banners before requesting fresh ones, and updates the city label. Banner JSON is
 * cached in LocalStorage under key_home_banner, so the callback can skip redrawing when the server
 * returns the same text.
 */
package com.quavemex.leyi.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.BaseFragment;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.AssayList;
import com.quavemex.leyi.activity.BillList;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.HospitalList;
import com.quavemex.leyi.activity.HospitalSiteHome;
import com.quavemex.leyi.activity.PatientList;
import com.quavemex.leyi.activity.QueueList;
import com.quavemex.leyi.activity.RegisterHistoryList;
import com.quavemex.leyi.activity.SearchResult;
import com.quavemex.leyi.activity.SelectCity;
import com.quavemex.leyi.activity.SmartGuide;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.activity.WebActivity;
import com.quavemex.leyi.adapter.HomeGridAdapter;
import com.quavemex.leyi.adapter.HomeTopPagerAdapter;
import com.quavemex.leyi.bean.HomeGridBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;
import com.quavemex.leyi.view.GridViewWithHeaderAndFooter;
import com.quavemex.leyi.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

	/**
	 * Header view built by inflateView; initGrid adds it to the grid, so it must be inflated
	 * first.
	 */
	private View rootView;
	private HomeGridAdapter gridAdapter;

	private MyViewPager bannerPager;
	private HomeTopPagerAdapter topPagerAdapter;
	private CircleIndicator indicator;

	/**
	 * These package-private fields are assigned directly by HomeFragment$$ViewInjector, which also
	 * attaches the click handlers below.
	 */
	@InjectView(R.id.grid)
	GridViewWithHeaderAndFooter grid;
	@InjectView(R.id.tv_show_city)
	TextView tvShowCity;
	@InjectView(R.id.home_new_msg_point)
	View redPointView;
	/**
	 * The tile order set in fillGridItems is relied on by both the click positions in initGrid and
	 * the badge indexes in updateMsgCounts.
	 */
	private List<HomeGridBean> gridItems = new ArrayList<HomeGridBean>();
	BaseActivity activity;
	@InjectView(R.id.search_hospital)
	ImageView ivSearch;
	private View bannerContainer;
	/**
	 * Refreshed in onResume only when activity.isPlatform is true; otherwise it stays unset, and
	 * goToHospitalList never reads it.
	 */
	private String cityName;
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	@OnClick(R.id.tv_show_city)
	void clickChooseCity() {
		context.startActivity(new Intent(context, SelectCity.class));
	}

	@Override
	public void init() {
		activity = (BaseActivity) getActivity();
		inflateView();
		initGrid();
	}

	@OnClick(R.id.ll_msg)
	void clickmsg() {
		// A logged-in user opens the system message list directly. Otherwise openActivity routes
		// to Signin and hands SystemMessage on as the target.
		if (UserUtils.isLoggedIn(context)) {
			SystemMessage.start(getActivity(), "system", "0", R.string.notifications);
		} else {
			openActivity(SystemMessage.class);
		}
	}

	@OnClick(R.id.search_hospital)
	void clickSearch() {
		SearchResult.startWithCity(getActivity(), cityName);
	}

	private void addGridItem(int titleId, int imgId) {
		HomeGridBean item = new HomeGridBean();
		item.setImgId(imgId);
		item.setTitleId(titleId);
		gridItems.add(item);
	}

	/**
	 * A logged-out user is sent to Signin, and the requested class is handed to
	 * BaseApplication.setTargetActivity.
	 */
	private void openActivity(Class activity) {
		if (UserUtils.isLoggedIn(this.activity)) {
			this.activity.startActivity(new Intent(getActivity(), activity));
		} else {
			BaseApplication application = (BaseApplication) this.activity.getApplication();
			BaseApplication.setTargetActivity(activity);
			this.activity.startActivity(new Intent(getActivity(), Signin.class));
		}
	}

	/**
	 * Passes the data object of the tips response to updateMsgCounts. Start and failure are
	 * ignored, so the badges keep their last values when the request fails.
	 */
	private DataCallBack homeDataCallBack = new DataCallBack() {

		@Override
		public void onSuccess(Object t, String response) {
			JSONObject data = JSONUtils.getObjectFromJson(response, "data", null);
			updateMsgCounts(data);
		}

		@Override
		public void onRequestStart() {
		}

		@Override
		public void onFailure() {
		}
	};
	private DataCallBack bannerDataCallBack = new DataCallBack() {

		@Override
		public void onSuccess(Object t, String response) {
			String bannerInfo = LocalStorage.getInstance(getActivity()).getString(
					"key_home_banner");
			// Saves and redraws only when the cache or the response is empty or the two differ. An
			// identical response leaves untouched the banners that loadBanner already drew from
			// the cache.
			if (Utils.isEmpty(bannerInfo) || Utils.isEmpty(response)
					|| !bannerInfo.equals(response)) {
				LocalStorage.getInstance(getActivity()).putString(
						"key_home_banner", response);
				JSONArray banners = JSONUtils.getArrayFromJson(
						response, "data", null);
				showBanners(banners);
			}
		}

		@Override
		public void onRequestStart() {
		}

		@Override
		public void onFailure() {
		}
	};

	/**
	 * A null or empty array hides the whole banner area. One banner hides the dot indicator; two
	 * or more link the indicator to the pager and return to the first page. Auto-scroll starts in
	 * both non-empty cases.
	 */
	private void showBanners(JSONArray banners) {
		if (banners != null && banners.length() > 0) {
			bannerContainer.setVisibility(View.VISIBLE);
			topPagerAdapter = new HomeTopPagerAdapter(
					activity, banners);
			bannerPager.setAdapter(topPagerAdapter);
			if (banners.length() == 1) {
				indicator.setVisibility(View.GONE);
			} else {
				indicator
						.setVisibility(View.VISIBLE);
				indicator
						.setViewPager(bannerPager);
				bannerPager
						.setCurrentItem(0);
			}
			bannerPager.startAutoScroll();
			topPagerAdapter.setItemClickListener((new com.quavemex.leyi.adapter.HomeTopPagerAdapter$ItemClick() {

				@Override
				public void onItemClick(JSONObject entity) {
					// ids: 
					//		pid：平台Id；
					//		hid：医院Id；
					if (entity != null) {
						// Type 1 stores pid and hid through Constants.setPidAndHid, then opens the
						// screen for module. Type 2 opens url in WebActivity. A missing type reads
						// as 0 and, like any other value, opens nothing; a type 1 entry with an
						// unknown module still updates the ids but opens nothing.
						int type = JSONUtils.getIntFromObject(entity, "type", 0);
						String module = JSONUtils.getStringFromObject(entity, "module", "");
						String url = JSONUtils.getStringFromObject(entity, "url", "");
						JSONObject obj = JSONUtils.getObjectFromObject(entity, "ids", null);
						String pId = JSONUtils.getStringFromObject(obj, "pid", "");
						String hId = JSONUtils.getStringFromObject(obj, "hid", "");
						String ids = JSONUtils.getStringFromObject(obj, "id", "");
						switch (type) {
						case 1:
							Constants.setPidAndHid(activity, pId, hId);
							if ("info".equals(module)) {
								// 直接跳转webActivity
								WebActivity.start(activity, "", url);
							} else if ("hospital".equals(module)) {
								HospitalSiteHome.start(activity);
							} else if ("department".equals(module)) {
								DeptList.start(activity, false);
							} else if ("doctor".equals(module)) {
								DoctorDetail.start(activity, ids, false, "");
							}
							break;
						case 2://跳转url页面
							WebActivity.start(activity, "", url);
							break;
						}
					}
				}
			}));
		} else {
			bannerContainer.setVisibility(View.GONE);
		}
	}

	private void updateMsgCounts(JSONObject obj) {
		int system = JSONUtils.getIntFromObject(obj, "system", 0);
		int queue = JSONUtils.getIntFromObject(obj, "queue", 0);
		int assay = JSONUtils.getIntFromObject(obj, "assay", 0);
		int account = JSONUtils.getIntFromObject(obj, "account", 0);
		int registered = JSONUtils.getIntFromObject(obj, "registered", 0);

		// The red dot tracks only the system count; a missing key reads as 0 and hides it.
		if (system > 0) {
			redPointView.setVisibility(View.VISIBLE);
		} else {
			redPointView.setVisibility(View.GONE);
		}
		try {
			// Indexes 1, 3, 4 and 5 are the author_signUp, indicator, fees and checkSheet tiles
			// from fillGridItems. They receive the registered, queue, account and assay counts.
			// Any exception stops the update before the adapter is notified and is only printed.
			gridItems.get(1).setNewMsgNum(registered);
			gridItems.get(3).setNewMsgNum(queue);
			gridItems.get(4).setNewMsgNum(account);
			gridItems.get(5).setNewMsgNum(assay);

			gridAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void inflateView() {
		rootView = LayoutInflater.from(context).inflate(R.layout.laout_home_top_view,
				null, false);

		bannerContainer = ButterKnife.findById(rootView, R.id.banner_container);
		bannerPager = ButterKnife.findById(rootView, R.id.pager);
		indicator = ButterKnife.findById(rootView, R.id.indicator);

		View bannerView = ButterKnife.findById(rootView, R.id.ll_banner);
		// Both heights are screen width times 17/32, since 34/64 reduces to the same ratio. For
		// example, a 1080-pixel-wide screen gives 1080 * 17 / 32 = 573.75, truncated to 573.
		ViewUtils.setViewHeight(bannerView, (int) (ScreenUtils
				.getScreenWidth(getActivity()) * 17f / 32f));
		View searchContainer = ButterKnife.findById(rootView,
				R.id.ll_search_container);
		ViewUtils.setViewHeight(searchContainer, (int) (ScreenUtils
				.getScreenWidth(getActivity()) * 34f / 64f));

	}

	private void initGrid() {
		// Clearing first keeps a repeated init from doubling the items.
		gridItems.clear();
		fillGridItems();

		gridAdapter = new HomeGridAdapter(context, gridItems);
		grid.addHeaderView(rootView);
		grid.setAdapter(gridAdapter);

		gridAdapter
				.setItemClickListener(new com.quavemex.leyi.adapter.HomeGridAdapter$ItemClick() {
					@Override
					public void onItemClick(int postion) {
						// Positions follow fillGridItems. Positions 0 (registration) and 2 (smart
						// guide) open without a login check; the rest go through openActivity.
						switch (postion) {
						case 0:// 点击挂号
							goToHospitalList();
							break;
						case 1:// 点击挂历
							openActivity(RegisterHistoryList.class);
							break;
						case 2:// 点击界面导航
							openSmartGuide();
							break;
						case 3:// 点击检队
							openActivity(QueueList.class);
							break;
						case 4:// 点击帐单
							openActivity(BillList.class);
							break;
						case 5:// 点击化验单
							openActivity(AssayList.class);
							break;
						case 6:// 点击档案
							openActivity(PatientList.class);
							break;
						case 7:// 点击关注
							openActivity(FollowingDoctorList.class);
							break;
						}
					}
				});
	}

	private void fillGridItems() {
		addGridItem(R.string.registration, R.drawable.register);
		addGridItem(R.string.author_signUp, R.drawable.signup);
		addGridItem(R.string.smart_guide, R.drawable.daohang);
		addGridItem(R.string.indicator, R.drawable.paiduiyuan);
		addGridItem(R.string.fees, R.drawable.bill);
		addGridItem(R.string.checkSheet, R.drawable.report);
		addGridItem(R.string.me_archives, R.drawable.archives);
		addGridItem(R.string.me_follow, R.drawable.focu);
		// Platform mode shows the city label and the search icon. Otherwise the city label is
		// hidden and the search_yy icon is used.
		if (((BaseActivity)getActivity()).isPlatform) {
			tvShowCity.setVisibility(View.VISIBLE);
			ivSearch.setImageResource(R.drawable.search);
		} else {
			ivSearch.setImageResource(R.drawable.search_yy);
			tvShowCity.setVisibility(View.GONE);
		}
	}

	private void fetchMsgNum() {
		// Skipped when logged out, which leaves the badges as they are.
		if (UserUtils.isLoggedIn(activity)) {
			NetCon.getTips(activity, homeDataCallBack);
		}
	}

	private void loadBanner() {
		String bannerInfo = LocalStorage.getInstance(getActivity()).getString(
				"key_home_banner");
		// Cached banners are drawn at once, before the network reply. The request uses the stored
		// myCity rather than cityName.
		if (!Utils.isEmpty(bannerInfo)) {
			JSONArray banners = JSONUtils.getArrayFromJson(bannerInfo,
					"data", null);
			showBanners(banners);
		}
		
		NetCon.getConfig(activity, LocalStorage.getInstance(activity).getString("myCity"), bannerDataCallBack);
	}

	void goToHospitalList() {
		// On a platform, an empty city opens SelectCity with 3 instead of the hospital list.
		// Outside platform mode the department list opens directly, with no city needed.
		if (activity.isPlatform) {
			if (Utils.isEmpty(cityName)) {// 选择城市
				SelectCity.start(activity, 3);
			} else {// 跳转预约挂号
				HospitalList.start(activity, cityName);
			}
		} else {
			DeptList.start(activity, false);
		}
	}
	
	void openSmartGuide() {
		Intent it = new Intent(activity, SmartGuide.class);
		activity.startActivity(it);
	}
	@Override
	public void onResume() {
		super.onResume();
		// 得到选择的城市
		fetchMsgNum();
		loadBanner();
		if (activity.isPlatform) {
			cityName = LocalStorage.getInstance(getActivity()).getString("myCity");
		}
		if (!Utils.isEmpty(cityName)) {
			tvShowCity.setText(cityName);
		}
	}

	
}
