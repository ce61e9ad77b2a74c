/*
 * Shows a list of JSON records as timeline rows. getView reuses a row through its tag and clears
 * its content container. It then picks the dot, icon, background and arrow images from
 * TimeLineUtils by the record's "read" value, and adds two label-value items through
 * TitleMsgLayoutUtils for the "name" and "hospital" fields. setItems swaps in a new list and
 * notifies the attached view so it redraws.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.TimeLineUtils;
import com.quavemex.leyi.tools.TitleMsgLayoutUtils;

import java.util.List;

import org.json.JSONObject;

public class AssayListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<JSONObject> items;
	private Context context;
	private AssayListAdapter$ViewHolder viewHolder;
	/**
	 * Builds the label-value items in each row; all rows share this one instance.
	 */
	private TitleMsgLayoutUtils layoutUtils;

	public AssayListAdapter(Context context, List<JSONObject> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		layoutUtils = new TitleMsgLayoutUtils(context);
	}

	public JSONObject getItemJson(int pos) {
		return this.items.get(pos);
	}

	public void setItems(List<JSONObject> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int pos) {
		return getItemJson(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.adapter_layout2, parent, false);
			viewHolder = new AssayListAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (AssayListAdapter$ViewHolder) convertView.getTag();
		}

		// A reused row still holds the items added for its previous record, so they are removed
		// first; otherwise each rebind would append two more items.
		viewHolder.linContent.removeAllViews();
		viewHolder.ivTimeLineArrow.setVisibility(View.VISIBLE);

		JSONObject jsonObject = getItemJson(pos);
		if (jsonObject != null) {
			String isRead = JSONUtils.getStringFromObject(jsonObject, "read", "0");
			// The returned resource ids are used in order as dot image, icon image, row background
			// and arrow image, so the array must hold at least four entries.
			int[] icons = TimeLineUtils.getTimelineIconsByStatus("assay", isRead);
			viewHolder.ivTimeLineDot.setImageResource(icons[0]);
			viewHolder.ivTimeLineIcon.setImageResource(icons[1]);
			viewHolder.linTimeLineBg.setBackgroundResource(icons[2]);
			viewHolder.ivTimeLineArrow.setImageResource(icons[3]);

			String time = JSONUtils.getStringFromObject(jsonObject, "time", "");
			String title = JSONUtils.getStringFromObject(jsonObject, "title", "");
			viewHolder.tvTime.setText(time);
			String doctor = JSONUtils.getStringFromObject(jsonObject, "name", "");
			layoutUtils.addDrawableItem(viewHolder.linContent, true, null, new String[]{"就诊人", doctor});
			String hospital = JSONUtils.getStringFromObject(jsonObject, "hospital", "");
			layoutUtils.addDrawableItem(viewHolder.linContent, false, null, new String[]{"检查医院", hospital});
			viewHolder.tvTitle.setText(title);
		}

		JSONUtils.getStringFromObject(getItemJson(pos), "aid", "");
		return convertView;
	}
}
