/*
 * Drives the home page. Each onShow fetches unread-message tips when the user is signed in,
 * redraws the banner carousel from the cached home banner JSON, and requests configuration for the
 * stored city; on the platform build it also remembers that city for search. showBanner builds the
 * pager adapter and decides where a tapped banner leads. The click handlers open city selection,
 * search, or the system messages page, sending signed-out users to sign-in first.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.HospitalSiteHome;
import com.quavemex.leyi.activity.SearchResult;
import com.quavemex.leyi.activity.SelectCity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.activity.WebActivity;
import com.quavemex.leyi.adapter.HomeTopPagerAdapter;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeGridView extends BaseView
{

	@InjectView(R.id.grid_home)
	GridViewWithHeaderAndFooter grid;

	private CircleIndicator mIndicator;

	private MyViewPager mPager;

	private DataCallBack bannerCallBack;
	private DataCallBack cityCallBack;

	@InjectView(R.id.tv_show_city)
	TextView tvShowCity;

	private HomeTopPagerAdapter adapter;

	@InjectView(R.id.view_noread_msg)
	View redPointView;// 消息已读实点

	@InjectView(R.id.iv_search)
	ImageView ivSearch;

	private View mHeadView;

	private String cityName;

	/**
	 * Shows the header only for a non-empty array; null or empty hides it. With one banner the
	 * indicator is hidden because there is nothing to page through. Otherwise the indicator is
	 * bound to the pager and the pager is reset to the first page. Auto-scroll starts in both
	 * cases.
	 */
	private void showBanner(JSONArray banners) {
		if (banners != null && banners.length() > 0) {
			mHeadView.setVisibility(View.VISIBLE);
			adapter = new HomeTopPagerAdapter(activity, banners);
			mPager.setAdapter(adapter);
			if (banners.length() == 1) {
				mIndicator.setVisibility(View.GONE);
			} else {
				mIndicator.setVisibility(View.VISIBLE);
				mIndicator.setViewPager(mPager);
				mPager.setCurrentItem(0);
			}

			mPager.startAutoScroll();

			adapter.setItemClickListener(new com.quavemex.leyi.adapter.HomeTopPagerAdapter$ItemClick() {

				@Override
				public void onItemClick(JSONObject obj) {
					if (obj != null) {
						int type = JSONUtils.getIntFromObject(obj, "type", 0);
						String module = JSONUtils.getStringFromObject(obj,
								"module", "");
						String web = JSONUtils.getStringFromObject(obj, "url",
								"");
						JSONObject idsObj = JSONUtils.getObjectFromObject(obj,
								"ids", null);
						String pid = JSONUtils
								.getStringFromObject(idsObj, "pid", "");
						String hid = JSONUtils
								.getStringFromObject(idsObj, "hid", "");
						String did = JSONUtils
								.getStringFromObject(idsObj, "id", "");
						// Type 1 stores pid and hid, then module picks the screen. For example,
						// {"type":1,"module":"doctor","ids":{"pid":"p","hid":"h","id":"d"}} stores
						// p and h and opens DoctorDetail for d, while an unknown module stores the
						// ids and opens nothing. Type 2 opens url in WebActivity. Any other type,
						// including the default 0 for a missing field, does nothing.
						switch (type) {
						case 1:
							// 平台内跳转
							Constants.setPidAndHid(activity, pid, hid);
							if ("info".equals(module)) {
								WebActivity.start(activity, "", web);
							} else if ("hospital".equals(module)) {
								HospitalSiteHome.start(activity);
							} else if ("department".equals(module)) {
								DeptList.start(activity,
										false);
							} else if ("doctor".equals(module)) {
								DoctorDetail.start(activity, did,
										false, "");
							}

							break;
						case 2:
							// 外部跳转
							WebActivity.start(activity, "", web);
							break;

						default:
							break;
						}
					}
				}
			});

		} else {
			mHeadView.setVisibility(View.GONE);
		}
	}

	protected HomeGridView() {
		super(null,0);
	}
	
	private void loadUserData() {

		// 如果已经登陆，获取消息已读取信息
		boolean logined = UserUtils.isLoggedIn(activity);
		if (logined) {
			NetCon.getTips(activity, bannerCallBack);
		}
	}

	/**
	 * Cached banners are drawn first, and only if the cache string is non-empty. The config
	 * request for the city stored under myCity is sent on every call regardless.
	 */
	private void loadHomeData() {
		String cache = LocalStorage.getInstance(getContext())
				.getString("key_home_banner");

		// 缓存存在才加载
		if (!Utils.isEmpty(cache)) {
			JSONArray bannerJsonArray = JSONUtils.getArrayFromJson(cache,
					"data", null);
			showBanner(bannerJsonArray);
		}
	
		NetCon.getConfig(activity, LocalStorage.getInstance(activity).getString("myCity"), cityCallBack);
	}
	
	@OnClick(R.id.tv_show_city)
	void chooseCity() {
		activity.startActivity(new Intent(activity, SelectCity.class));
	}

	
	/**
	 * Signed-in users go straight to the system message list. Others have SystemMessage recorded
	 * as the target activity on BaseApplication before the sign-in screen opens.
	 */
	@OnClick(R.id.ll_msg)
	void openMessages() {
		if (UserUtils.isLoggedIn(activity)) {
			SystemMessage.start(activity, "system", "0", R.string.title_system_msg);
		} else {
			BaseApplication mApplication = ((BaseApplication) activity
					.getApplication());
			BaseApplication.setTargetActivity(SystemMessage.class);
			activity.startActivity(new Intent(activity, Signin.class));
		}
	
	}
	
	@Override
	public void onShow() {
		
		if (firstLoad) {
		}

		
		loadUserData();
		loadHomeData();
		
		// cityName is only assigned here; off the platform build it stays null, and clickSearch
		// passes that null on.
		if (activity.isPlatform) {
			cityName = LocalStorage.getInstance(getContext()).getString("myCity");
		}

		super.onShow();
	}
	
	@OnClick(R.id.iv_search)
	void clickSearch() {
		SearchResult.startWithCity(activity, cityName);
	}

}
