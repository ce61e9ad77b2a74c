package com.quavemex.leyi.fragment;

import com.quavemex.leyi.BaseFragment;
import com.quavemex.leyi.bean.MenuEntity;
import com.quavemex.leyi.bean.MenuEntity.MenuType;

import java.util.HashMap;
import java.util.Map;

public class FragmentCreate {
	/**
	 * Holds one fragment per menu type for the whole process. Later calls return that same
	 * instance.
	 */
	private static Map<MenuType, BaseFragment> fragmentCache = new HashMap<MenuType, BaseFragment>(); 
	
	public static BaseFragment createFragment(MenuEntity menuEntity) {
		BaseFragment fragment = fragmentCache.get(menuEntity.getMenuType());
		if (fragment == null) {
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
			// A type with no case caches and returns null.
			fragmentCache.put(menuEntity.getMenuType(), fragment);
		}
		return fragment;
	}
}
