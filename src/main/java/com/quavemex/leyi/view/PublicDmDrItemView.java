/*
 * Shows one doctor row from a JSON object: avatar, name with title, and specialty. Tapping
 * anywhere on the row opens that doctor's detail. The constructor stores data, gets a BitmapUtils
 * with a default avatar drawable and calls bindData. bindData also passes the doctor's hospital id
 * to Constants.setHid.
 */
package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.JSONUtils;
import com.lidroid.xutils.BitmapUtils;

import org.json.JSONObject;

public class PublicDmDrItemView extends BaseView {

	private JSONObject             data;
	private BitmapUtils            bitmapUtils;

	@InjectView(R.id.dmdritem_iv)
	CircleImageView                mIv;
	@InjectView(R.id.dmdritem_tv1)
	TextView                       mName;
	@InjectView(R.id.dmdritem_tv2)
	TextView                       mDesc;

	public PublicDmDrItemView(BaseActivity activity, JSONObject data) {
		super(activity, R.layout.public_dmdritem);

		this.data = data;

		bitmapUtils = BaseApplication.getBitmapUtils(activity, R.drawable.im_midoc);

		bindData();
	}

	private void bindData() {
		// Every lookup defaults to null; if name or title comes back null, concatenation prints
		// the word null, e.g. "Li(null)".
		String avatar = JSONUtils.getStringFromObject(data, "avatar", null);
		String name = JSONUtils.getStringFromObject(data, "name", null);
		String title = JSONUtils.getStringFromObject(data, "title", null);
		String hospital = JSONUtils.getStringFromObject(data, "hospital", null);
		String expert = JSONUtils.getStringFromObject(data, "expert", null);
		String did = JSONUtils.getStringFromObject(data, "did", null);
		String hid = JSONUtils.getStringFromObject(data, "dhid", null);
		String street = JSONUtils.getStringFromObject(data, "ddid", null);
		// This runs each time an item is bound, passing this doctor's dhid to Constants.setHid.
		Constants.setHid(activity, hid);
		mName.setText(name + "(" + title + ")");
		mDesc.setText("擅长:" + expert);
		bitmapUtils.display(mIv, avatar);

		// The listener sits on the root view, so a tap anywhere on the row opens the detail for
		// did.
		getView().setOnClickListener(new PublicDmDrItemView$1(this, did));
	}

}
