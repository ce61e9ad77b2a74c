/*
 * Shows a titled text block from a JSON module whose "mContents" is an object rather than an
 * array. bindContent prefers its "dDesc" and falls back to "content" when that is empty; when the
 * lookup yields null, neither the title nor the text is set, and both keep their layout values.
 */
package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.Utils;

import org.json.JSONObject;

public class PublicTextView extends BaseView {

	@InjectView(R.id.mTitle)
	TextView mTitle;
	@InjectView(R.id.mContent)
	TextView mContent;

	private JSONObject obj;
	private JSONObject contentJson;

	public PublicTextView(BaseActivity c, JSONObject obj) {
		super(c, R.layout.public_text);
		this.obj = obj;
		contentJson = JSONUtils.getObjectFromObject(obj, "mContents", null);
		bindContent();
	}

	private void bindContent() {
		if (contentJson != null) {
			String title = JSONUtils.getStringFromObject(obj, "mName", "");
			String content = JSONUtils.getStringFromObject(contentJson, "content", "");
			String dDesc = JSONUtils.getStringFromObject(contentJson, "dDesc", "");
			String realContent = (Utils.isEmpty(dDesc)) ? content : dDesc;
			mTitle.setText(title);
			mContent.setText(realContent);

		}
	}
}
