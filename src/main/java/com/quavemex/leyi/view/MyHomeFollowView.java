/*
 * Shows the signed-in user's followed doctors on the home page. Every onShow requests the follow
 * list when signed in; otherwise it hides the list and shows a sign-in prompt. onSuccess switches
 * between the list and the no-data view, and showFollowList fills the adapter so that tapping a
 * doctor stores its hid and opens its detail page. A footer added on the first show leads to the
 * full following list.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.adapter.LeyiFollowAdapter;
import com.quavemex.leyi.bean.followlist.FolBean;
import com.quavemex.leyi.bean.followlist.FollowListBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;

import java.util.List;

public class MyHomeFollowView extends BaseView implements
		DataCallBack<FollowListBean> {

	@InjectView(R.id.lv_follow)
	ListView mLvFollow;

	private LeyiFollowAdapter adapter;

	@InjectView(R.id.tv_login)
	TextView mTvLogin;

	@Override
	public void onSuccess(final FollowListBean result, String msg) {
		loading = false;
		// A null result, null data or an empty list all show the no-data view instead of the list.
		if (result != null && result.getData() != null
				&& result.getData().size() != 0) {
			tvNoDate.setVisibility(View.GONE);
			mLvFollow.setVisibility(View.VISIBLE);
			showFollowList(result.getData());
			
		} else {
			tvNoDate.setVisibility(View.VISIBLE);
			mLvFollow.setVisibility(View.GONE);
			L.log("no data   vis");
		}
	}

	private void showFollowList(final List<FolBean> list) {

		if (adapter == null) {
			adapter = new LeyiFollowAdapter(activity, list);
			mLvFollow.setAdapter(adapter);
		} else {
			adapter.setBeans(list);
		}

		// The listener is replaced on each call so that it reads the newest list. Positions at or
		// beyond list.size(), such as the footer row, are ignored.
		mLvFollow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				if (position < list.size()) {

					FolBean doctor = list.get(position);
					Constants.setHid(activity, doctor.getmHid());
					DoctorDetail.start(activity, doctor.getDid(),
							false, "");
				}
			}
		});

		dataLoaded = true;

	}
	
	@Override
	public void onFailure() {
		loading = false;
	}

	@Override
	public void onRequestStart() {
		loading = true;
	}

	@InjectView(R.id.tv_no_date)
	View tvNoDate;

	private void loadFollowList() {
		if (UserUtils.isLoggedIn(activity)) {
			mTvLogin.setVisibility(View.GONE);
			NetCon.getFollowList(activity, 0, 5, this,
					FollowListBean.class);
		} else {
			mLvFollow.setVisibility(View.GONE);
			mTvLogin.setVisibility(View.VISIBLE);
		}
	}

	private void addMoreFooter() {
		View footer = LayoutInflater.from(activity).inflate(
				R.layout.ll_lv_footer, mLvFollow, false);
		TextView tvFooterTxt = ButterKnife.findById(footer, R.id.tv_content);
		tvFooterTxt.setText("查看更多关注");
		mLvFollow.addFooterView(footer);

		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.startActivity(new Intent(activity,
						FollowingDoctorList.class));
			}
		});
	};

	@Override
	public void onShow() {

		// The footer is added once, on the first show, before loadFollowList can lead to an
		// adapter being set; older Android versions only accept footer views added before
		// setAdapter.
		if (firstLoad) {
			addMoreFooter();
		}

		super.onShow();

		loadFollowList();

	}

	@OnClick(R.id.tv_login)
	void openLogin() {
		activity.startActivity(new Intent(activity, Signin.class));
	}
	
	protected MyHomeFollowView() {
		super(null, 0);
	}
}
