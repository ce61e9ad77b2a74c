/*
 * Shows a body image sized to the screen and turns taps on it into a choice of body part.
 * initViews fills the hotspot list and sizes the image to the screen height at a 640:1136 aspect
 * ratio. It then stores the resulting scale and only after that installs the touch listener, which
 * passes view coordinates to findHotspot. findHotspot maps each stored point into view pixels with
 * that scale and returns the first tag in range.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.DensityUtils;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class SmartGuide extends BaseActivity {

	@InjectView(R.id.iv_person_bg)
	ImageView mIvPerson;
	private float scale;

	@OnClick(R.id.img_main_back)
	void startLocation() {
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_smartguide;
	}

	@Override
	public void handleIntent(Intent intent) {
	}

	/**
	 * The list is searched in insertion order, so an earlier spot wins when two are in range of
	 * the same tap.
	 */
	private List<SmartGuide$Data> hotspots = new ArrayList<SmartGuide$Data>();

	/**
	 * Returns "" when no spot's distance from the tap is strictly below 50 view pixels.
	 */
	String findHotspot(int x, int y) {
		String tag = "";
		L.log("click x+y === " + x + ":" + y);
		for (SmartGuide$Data data : hotspots) {
			// Dividing by scale turns image coordinates into view pixels. For example, at a
			// displayed width of 1005, scale is 640/1005 ≈ 0.637, and spot "1" at (478, 170) lands
			// near (750, 266).
			double dis = Utils.distance(x, y, (int) (data.posX / scale), (int) (data.posY / scale));
			L.log("click id=" + data.tag + "  距离 === " + dis);
			if (dis < 50) {
				tag = data.tag;
				L.log("click  部位 === " + tag);
				break;
			}
		}
		return tag;
	}

	private void addHotspot(String tag, int x, int y) {
		SmartGuide$Data data = new SmartGuide$Data(this);
		data.tag = tag;
		data.posX = x;
		data.posY = y;
		hotspots.add(data);
	}

	private void loadHotspots() {
		// Clearing first stops repeated calls from adding the same spots twice.
		hotspots.clear();
		addHotspot("1", 478, 170);
		addHotspot("2", 480, 300);

		addHotspot("3", 326, 384);
		addHotspot("4", 326, 464);
		addHotspot("5", 156, 608);
		addHotspot("6", 536, 866);

		addHotspot("7", 326, 542);
		addHotspot("8", 326, 622);
		addHotspot("9", 532, 384);

		addHotspot("10", 172, 220);
		addHotspot("11", 142, 432);
		addHotspot("12", 528, 730);
		addHotspot("13", 116, 784);
	}

	@Override
	public void initViews() {
		loadHotspots();
		mIvPerson.getMeasuredWidth();
		mIvPerson.getMeasuredHeight();
		ViewGroup.LayoutParams layoutParams = mIvPerson.getLayoutParams();
		// The height is the screen height less 45 dp, and the width keeps the 640:1136 ratio. For
		// example, a height of 1785 gives a width of (int)(640*1785/1136) = 1005.
		layoutParams.height = ScreenUtils.getScreenHeight(this) - DensityUtils.dip2px(this, (38 + 7F));
		layoutParams.width = (int) (640f * layoutParams.height / 1136f);
		// ratio between the 640px-wide image the hotspots refer to and its displayed width
		scale = 640f / layoutParams.width;
		// The listener is installed only after scale is set, because findHotspot divides by it.
		mIvPerson.setOnTouchListener(new SmartGuide$1(this));
	}

}
