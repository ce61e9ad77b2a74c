/*
 * Lists article titles from a JSON module: the constructor reads the "mContents" array, and
 * bindList inflates one row per entry through createItemView, appending the rows to mLinContent in
 * array order. Each row shows its title, hides its divider only when it is the last row, and opens
 * WebActivity on click.
 */
package com.quavemex.leyi.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.WebActivity;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicTextListView extends BaseView {

	@InjectView(R.id.mTitle)
	TextView mTitle;
	@InjectView(R.id.mLinContent)
	LinearLayout mLinContent;
	private JSONArray mContent;
	private LayoutInflater inflater;
	private JSONObject obj;

	public PublicTextListView(BaseActivity c, JSONObject obj) {
		super(c, R.layout.public2_textlist);
		this.obj = obj;
		inflater = LayoutInflater.from(c);

		mContent = JSONUtils.getArrayFromObject(obj, "mContents", null);
		try {
			bindList();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private View createItemView(JSONObject obj, boolean isLast) {
		String title = JSONUtils.getStringFromObject(obj, "title", "");
		String aid = JSONUtils.getStringFromObject(obj, "aid", "");
		final String url = JSONUtils.getStringFromObject(obj, "url", "");
		// 没有aid时直接使用url
		final String realUrl = Utils.isEmpty(aid) ? url : "https://api.example/information/detail?aid=" + aid;
		View item = inflater.inflate(R.layout.public_textlist_item, null);
		TextView text = ButterKnife.findById(item, R.id.mTv);
		text.setText(title);
		View divider = ButterKnife.findById(item, R.id.linSplit);
		if (isLast) {
			divider.setVisibility(View.GONE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
		final String finalTitle = title;
		item.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rows with an empty address still show their title but do nothing when tapped.
				if (!Utils.isEmpty(realUrl)) {
					WebActivity.start(activity, finalTitle, realUrl);
				}
			}
		});

		return item;
	}

	private void bindList() throws JSONException {
		mTitle.setText(JSONUtils.getStringFromObject(obj, "mName", ""));
		if (mContent != null && mContent.length() > 0) {
			int size = mContent.length();
			for (int i = 0; i < size; i++) {
				JSONObject c = mContent.getJSONObject(i);
				// With 4 entries, only index 3 gets isLast true, so a divider is drawn under each
				// of the first three rows.
				View item = createItemView(c, i == size - 1);
				mLinContent.addView(item);
			}
		}
	}

}
