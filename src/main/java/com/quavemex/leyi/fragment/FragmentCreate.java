package com.quavemex.leyi.fragment;

import com.quavemex.leyi.BaseFragment;
import com.quavemex.leyi.bean.MenuEntity;
import com.quavemex.leyi.bean.MenuEntity.MenuType;

public class FragmentCreate {
	/**
	 * Returns a new fragment for the menu type on every call, so no instance outlives
	 * the activity that hosts it.
	 */
	public static BaseFragment createFragment(MenuEntity menuEntity) {
		BaseFragment fragment = null;
		switch (menuEntity.getMenuType()) {
		case HOME:
			fragment = new HomeFragment();
			break;
		case USER_CENTER:
			fragment = new UserCenterFragment();
			break;
		case NEWS:
			fragment = new NewsFragment();
			break;
		case HOSPITAL_INTRODUCTION:
			fragment = new HospitalIntroductionFragment();
			break;
		default:
			break;
		}
		// A type with no case returns null.
		return fragment;
	}
}
