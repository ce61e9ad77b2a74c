/*
 * Shows the user center: a header with an avatar and either a name or a login prompt, plus three
 * menu rows. init sizes the header and fills the rows, and onResume reloads the header from
 * UserUtils on every resume. The click handlers send a logged-out user to Signin. For the patient
 * and followed-doctor rows, they first record the wanted screen on BaseApplication.
 */
package com.quavemex.leyi.fragment;

import android.content.Intent;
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
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.PatientList;
import com.quavemex.leyi.activity.SettingActivity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.ViewUtils;
import com.quavemex.leyi.view.CircleImageView;

public class UserCenterFragment extends BaseFragment {

	@InjectView(R.id.tv_phone_num)
	TextView tvPhoneNum;
	@InjectView(R.id.layout_patient)
	View layoutPatient;
	@InjectView(R.id.layout_settings)
	View layoutSettings;
	@InjectView(R.id.layout_focusdoc)
	View layoutFocusDoc;
	@InjectView(R.id.rel_user_top)
	View relUserTop;
	@InjectView(R.id.head)
	CircleImageView ivHead;

	private BaseActivity activity;

	/**
	 * Each menu row layout must contain children with the ids icon and title; setText takes a
	 * string resource id here.
	 */
	private void bindMenuItem(View view, int iconId, int titleId) {
		ImageView iv = ButterKnife.findById(view, R.id.icon);
		TextView tv = ButterKnife.findById(view, R.id.title);

		iv.setImageResource(iconId);
		tv.setText(titleId);
	}

	private void showPhoneNum(String phone) {
		tvPhoneNum.setText(phone);
	}

	private void initMenu() {
		bindMenuItem(layoutPatient, R.drawable.ico_wdbr,
				R.string.my_patients);
		bindMenuItem(layoutFocusDoc, R.drawable.ico_wdgzys,
				R.string.my_focus_doctors);
		bindMenuItem(layoutSettings, R.drawable.ico_shezhi,
				R.string.settings);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_user_center;
	}

	@Override
	public void init() {
		L.log("UserCenterFragment ==== ");
		activity = (BaseActivity) getActivity();
		// Header height is the screen width times 37/64, truncated by the int cast: a screen 1080
		// pixels wide gives 624.
		ViewUtils.setViewHeight(relUserTop,
				(int) ((ScreenUtils.getScreenWidth(activity)) * 37f / 64f));
		initMenu();
	}
	@OnClick(R.id.lin_user_name)
	void onUserNameClick(){
        // A logged-in user gets no action from this tap, and no target screen is recorded before
        // Signin opens.
        if(!UserUtils.isLoggedIn(activity)){
            activity.startActivity(new Intent(activity,Signin.class));
        }
    }
	@OnClick(R.id.layout_patient)
	void onPatientClick() {
		// A logged-out user is sent to Signin, and PatientList is recorded with setTargetActivity
		// first. A logged-in user goes straight to PatientList.
		if (!UserUtils.isLoggedIn(activity)) {
			((BaseApplication) activity.getApplication())
					.setTargetActivity(PatientList.class);
			activity.startActivity(new Intent(getActivity(), Signin.class));
		} else {
			activity.startActivity(new Intent(getActivity(),
					PatientList.class));
		}
	}

	@OnClick(R.id.layout_focusdoc)
	void onFollowingClick(){
        // Same login gate as onPatientClick, with FollowingDoctorList as the recorded target.
        if (!UserUtils.isLoggedIn(activity)) {
            ((BaseApplication) activity.getApplication())
                    .setTargetActivity(FollowingDoctorList.class);
            activity.startActivity(new Intent(getActivity(), Signin.class));
        } else {
            activity.startActivity(new Intent(getActivity(),
                    FollowingDoctorList.class));
        }
    }

	@OnClick(R.id.layout_settings)
	void onSettingClick(){
		// Settings opens without any login check.
		activity.startActivity(new Intent(activity,
				SettingActivity.class));
	}

	@Override
	public void onResume() {
		// Runs on each resume, so a login completed in Signin shows up when the user returns here.
		super.onResume();
		String info = null;
		if (UserUtils.isLoggedIn(getActivity())) {
			info = UserUtils.getUserName(getActivity());
			// Only this login kind loads the stored avatar, through getBitmapUtils with the same default
			// image id. Other logged-in users always get the fixed image.
			if (UserUtils.isOtherLogin(getActivity())) {
				String avatar = UserUtils.getAvatar(getActivity());
				BaseApplication.getBitmapUtils(getActivity(), R.drawable.ico_sjhm)
						.display(ivHead, avatar);
			} else {
				ivHead.setImageResource(R.drawable.ico_sjhm);
			}
		} else {
			// When logged out, the prompt replaces the name and the default head image replaces
			// any earlier avatar.
			info = "点击登录或注册";
			ivHead.setImageResource(R.drawable.ico_head);
		}

		showPhoneNum(info);
	}

}
