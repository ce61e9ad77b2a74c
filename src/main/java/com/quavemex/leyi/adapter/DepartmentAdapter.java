/*
 * Shows each element of a JSONArray as a text row, turning the element into text with toString and
 * indenting it on the left. A null array gives no rows.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.Utils;

import org.json.JSONArray;
import org.json.JSONException;

public class DepartmentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private JSONArray items;
	private DepartmentAdapter$ViewHolder viewHolder;

	public DepartmentAdapter(Context context, JSONArray items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public String getItemText(int pos) {
		String text = "";
		try {
			// Any element type becomes text, so a number 3 becomes "3"; an out-of-range index
			// throws JSONException, which is printed, and the empty string is returned.
			text = items.get(pos).toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return text;
	}

	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.length();
	}

	@Override
	public Object getItem(int pos) {
		return getItemText(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.adapter_switch_layout,parent, false);
			viewHolder = new DepartmentAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DepartmentAdapter$ViewHolder) convertView.getTag();
		}

		// The padding is computed and applied on every bind, so reused rows get the same indent.
		int paddingLeft = Utils.toPixels(10f,1.5f);
		viewHolder.mTv.setPadding(paddingLeft,0,0,0);
		String item = getItemText(pos).toString();
		viewHolder.mTv.setText(item);

		return convertView;
	}
}
