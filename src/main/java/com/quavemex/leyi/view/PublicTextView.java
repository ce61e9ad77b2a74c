package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.Utils;

import org.json.JSONObject;

/**
 * Shows "mName" and one text block taken from the "mContents" object.
 */
public class PublicTextView extends BaseView {

	@InjectView(R.id.mTitle)
	TextView mTitle;
	@InjectView(R.id.mContent)
	TextView mContent;

	private JSONObject obj;
	private JSONObject mContent1;

	public PublicTextView(BaseActivity c, JSONObject obj) {
		super(c, R.layout.public_text);
		this.obj = obj;
		mContent1 = JSONUtils.getObjectFromObject(obj, "mContents", (JSONObject)null);
		bindContent();
	}

	private void bindContent() {
		// Without a "mContents" object neither view is set, the title included.
		if (mContent1 != null) {
			String title = JSONUtils.getStringFromObject(obj, "mName", "");
			String content = JSONUtils.getStringFromObject(mContent1, "content", "");
			String dDesc = JSONUtils.getStringFromObject(mContent1, "dDesc", "");
			// "dDesc" wins over "content" whenever it is non-empty.
			String realContent = (Utils.isEmpty(dDesc)) ? content : dDesc;
			mTitle.setText(title);
			mContent.setText(realContent);

		}
	}
}
