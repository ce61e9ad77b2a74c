/*
 * Adapts a JSONArray of search results to a PinnedSectionListView. getView reuses rows through a
 * tagged ViewHolder, shows each object's data string and decides whether to show the divider.
 * getView and getItem both read the array through getJsonObject.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.view.PinnedSectionListView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索adapter
 */
public class LeyiCithSearchAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

	private LayoutInflater inflater;

	/**
	 * May be null, in which case getCount reports no rows.
	 */
	private JSONArray jsonArray;

	private ViewHolder viewHolder;

	public LeyiCithSearchAdapter(Context context, JSONArray jsonArray) {
		this.jsonArray = jsonArray;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Returns null when the index is out of range or the entry is not a JSON object, after
	 * printing the stack trace.
	 */
	public JSONObject getJsonObject(int position) {
		JSONObject jsonObject = null;
		try {
			jsonObject = jsonArray.getJSONObject(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public int getViewTypeCount() {
		// The values from getItemViewType must lie between 0 and this count minus one; here they
		// are 0 and 1.
		return 2;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		// Only the first row is pinned by PinnedSectionListView; it alone reports view type 1.
		return viewType == 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Row 0 alone gets type 1, and every other row gets 0.
		return position == 0 ? 1 : 0;
	}

	@Override
	public int getCount() {
		return jsonArray == null ? 0 : jsonArray.length();
	}

	@Override
	public Object getItem(int position) {
		return getJsonObject(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_text_gray_txt_line, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The header letter view is hidden on every row.
		viewHolder.mTvChara.setVisibility(View.GONE);

		final JSONObject obj = this.getJsonObject(position);

		// The row text comes from the data key of the row's object.
		String txt = JSONUtils.getStringFromObject(obj, "data", "");
		viewHolder.mTvName.setText(txt);

		// The divider is hidden under the last row, and the second test looks at the following
		// row's view type. For example, with 5 rows, row 4 has no divider while rows 0 to 3 show
		// one.
		if (position == getCount() - 1 || (position + 1 < getCount() - 1 && getItemViewType(position + 1) == 1)) {
			viewHolder.line.setVisibility(View.GONE);
		} else {
			viewHolder.line.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * 搜索ViewHolder
	 */
	class ViewHolder {
		@InjectView(R.id.tv_chara)
		TextView mTvChara;
		@InjectView(R.id.tv_txt)
		TextView mTvName;
		@InjectView(R.id.line)
		View line;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
