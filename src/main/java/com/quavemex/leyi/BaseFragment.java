/*
 * Base Fragment that inflates getLayoutId() without attaching it, injects the annotated views,
 * sets context and then calls init() on every onCreateView.
 */
package com.quavemex.leyi;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 首页各个 tab 的 Fragment 基类：加载 getLayoutId() 的布局，注入控件，然后调用 init()。
 */
public abstract class BaseFragment extends Fragment {

	/** 所在的 activity，init() 之前设置 */
	protected Context context;

	public abstract int getLayoutId();

	/**
	 * 布局加载并注入之后调用，每次创建 view 都会调用
	 */
	public void init() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.inject(this, view);
		// Assigned before init() so subclasses can use it there.
		context = getActivity();
		init();
		return view;
	}
}
