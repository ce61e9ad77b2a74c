package com.quavemex.leyi.tools;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
	/**
	 * A null view, or one without params, is ignored. The height is written into the view's existing params object.
	 */
	public static void setViewHeight(View view, int h) {
		if (view != null) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			if (params != null) {
				params.height = h;
				view.setLayoutParams(params);
			}
		}
	}

}
