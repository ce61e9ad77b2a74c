/*
 * Shows a hospital summary card from the mContents object of the given JSON: level, type, picture
 * and address, plus a call button and a navigation button. The constructor inflates the layout
 * through BaseView, extracts contents, sizes the picture and then calls bindData, which uses the
 * injected views. Each click handler reads contents again. callTel asks for confirmation before
 * dialing, openNavigation builds a driving-directions URL from the stored position, and
 * openHospitalDetail opens the hospital page.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.MsHomeActivity;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;
import com.lidroid.xutils.BitmapUtils;

import org.json.JSONObject;

public class PublicDescView extends BaseView {

	private JSONObject             data;
	private BitmapUtils            bitmapUtils;
	@InjectView(R.id.public_tvleverl)
	TextView                       	  tvLevel;
	@InjectView(R.id.public_tvtyoe)	TextView                      tvType;
	@InjectView(R.id.public_left)	View                          mLeft;
	@InjectView(R.id.public_right)	RelativeLayout                mRight;
	@InjectView(R.id.public_lintabe)	LinearLayout                  mLinListTab;
	@InjectView(R.id.ol_members_img)	ImageView                     img;
	@InjectView(R.id.public_address)	TextView                      address;
	@InjectView(R.id.vline)View ivLine;

	/**
	 * Holds the mContents sub-object that every method reads its keys from; data is not read again
	 * after the constructor.
	 */
	private JSONObject             contents;

	/**
	 * The picture height is truncated to an int: a 1080-pixel-wide screen gives 1080*19/32 =
	 * 641.25, so 641 pixels.
	 */
	public PublicDescView(BaseActivity activity, JSONObject data) {
		super(activity, R.layout.public_desc);
		this.data = data;

		bitmapUtils = BaseApplication.getBitmapUtils(activity, R.drawable.img_def);

		contents = JSONUtils.getObjectFromObject(data, "mContents", null);

		// image height is 19/32 of the screen width
		ViewUtils.setViewHeight(img, (int) (ScreenUtils.getScreenWidth(activity) * 19f / 32f));

		bindData();
	}

	/**
	 * An empty value sets GONE, so a missing level or type takes no space instead of leaving a
	 * blank; non-empty text makes the view visible again.
	 */
	private void setTextOrHide(TextView tv, String content) {
		if (Utils.isEmpty(content)) {
			tv.setVisibility(View.GONE);
		} else {
			tv.setVisibility(View.VISIBLE);
			tv.setText(content);
		}
	}

	private void bindData() {

		String hLevel = JSONUtils.getStringFromObject(contents, "hLevel", "");
		String hType = JSONUtils.getStringFromObject(contents, "hType", "");
		String hName = JSONUtils.getStringFromObject(contents, "hName", "");
		String hImg = JSONUtils.getStringFromObject(contents, "hImg", "");
		String hAddress = JSONUtils.getStringFromObject(contents, "hAddress", "");

		setTextOrHide(tvLevel, hLevel);
		setTextOrHide(tvType, hType);

		bitmapUtils.display(img, hImg);

		// Unlike level and type, the address is set even when empty, so its view stays visible.
		address.setText(hAddress);

		// The call button and its divider line are shown or hidden together, based only on whether
		// hTel is present.
		String hTel = JSONUtils.getStringFromObject(contents, "hTel", "");
		if (Utils.isEmpty(hTel)) {
			mLeft.setVisibility(View.GONE);
			ivLine.setVisibility(View.GONE);
		} else {
			mLeft.setVisibility(View.VISIBLE);
			ivLine.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.public_btnhos)
	void openHospitalDetail() {
		String hid = JSONUtils.getStringFromObject(contents, "hid", "");
		String hName = JSONUtils.getStringFromObject(contents, "hName", "");
		// Both hid and hName are needed; if either is empty the click is ignored silently.
		if (Utils.isEmpty(hid) || Utils.isEmpty(hName)) {
			return;
		}
		// hName is passed as the second argument alongside the detail URL built from hid.
		MsHomeActivity.start(activity, "http://api2015.quavemex.com//website/hospitalDetail?hid=" + hid, hName);
	}

	@OnClick(R.id.public_left)
	void callTel() {
		// hTel is read again at click time rather than taken from bindData.
		final String tel = JSONUtils.getStringFromObject(contents, "hTel", "");
		// The listener captures tel, so dialing waits for the user to confirm and needs no access
		// to contents.
		activity.showSweetAlert("提示", "是否呼叫电话 " + tel, "呼叫", "取消", new PublicDescView$1(this, tel));
	}

	@OnClick(R.id.public_right)
	void openNavigation() {

		boolean isCanOpenBaiduMap = true;
		// A zero longitude or latitude in Constants is treated as no known position and blocks
		// navigation.
		if (Constants.longitude == 0 || Constants.latitude == 0) {
			isCanOpenBaiduMap = false;
		}

		String hname = JSONUtils.getStringFromObject(contents, "hName", "");
		String hcity = JSONUtils.getStringFromObject(contents, "hCity", "");
		// The name becomes the destination and the city the region, so both are required.
		if (Utils.isEmpty(hname) || Utils.isEmpty(hcity)) {
			isCanOpenBaiduMap = false;
		}

		// If any check failed, the click does nothing and shows no message.
		if (isCanOpenBaiduMap) {

			// Origin is written latitude first, then longitude; for example latitude 31.2 and
			// longitude 121.5 give origin=31.2,121.5. Name and city are URI-encoded.
			String url = String.format("http://api.map.baidu.com/direction?origin=%s,%s&destination=%s&mode=driving&region=%s&output=html", Constants.latitude, Constants.longitude, Uri.encode(hname), Uri.encode(hcity));
			L.log("导航 url=" + url);
			Uri mapUri = Uri.parse(url);

			// ACTION_VIEW on an http URI hands the link to whichever app handles web addresses.
			Intent loctionIntent = new Intent(Intent.ACTION_VIEW, mapUri);
			activity.startActivity(loctionIntent);
		}
	}
}
