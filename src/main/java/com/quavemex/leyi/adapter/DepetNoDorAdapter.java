/*
 * Shows up to five Datum records as rows with name, level, address and an image loaded through
 * BitmapUtils with a default drawable. Each bind hides the letter view and the four service
 * labels, then shows the labels whose counts in the record's service object are above zero. Rows
 * are reused through a holder kept in the view tag.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.intellDepartList.Datum;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class DepetNoDorAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Datum> items;
	private BitmapUtils bitmapUtils;
	private Context context;
	private DepetNoDorAdapter$ViewHolder viewHolder;

	public DepetNoDorAdapter(Context context, List<Datum> items) {
		this.context = context;
		this.items = items;
		bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.ic_department_default);
		inflater = LayoutInflater.from(context);
	}

	public Datum getDatum(int pos) {
		return items.get(pos);
	}

	public void setItems(List<Datum> list) {
		items = list;
		this.notifyDataSetChanged();
	}

	// Shows at most five entries
	@Override
	public int getCount() {
		// For a list of 8 records this returns 5, so only positions 0 to 4 are requested; for 3
		// records it returns 3.
		return items.size() < 5 ? items.size() : 5;
	}

	@Override
	public Object getItem(int pos) {
		return getDatum(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.depetno_layout, null);
			viewHolder = new DepetNoDorAdapter$ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DepetNoDorAdapter$ViewHolder) convertView.getTag();
		}

		Datum datum = getDatum(pos);
		viewHolder.layoutHosp.setVisibility(View.VISIBLE);
		viewHolder.tvLetter.setVisibility(View.GONE);
		viewHolder.tvTitle.setText(datum.getName());
		String level =datum.getLevel();
		viewHolder.tvLevel.setText(level);
		viewHolder.tvContent.setText(datum.getAddress());
		bitmapUtils.display(viewHolder.iv, datum.getImage());
		// All four labels are hidden before the checks, because a reused row may still show labels
		// from its previous record.
		viewHolder.ivReg.setVisibility(View.GONE);
		viewHolder.ivQueue.setVisibility(View.GONE);
		viewHolder.ivAssay.setVisibility(View.GONE);
		viewHolder.ivPay.setVisibility(View.GONE);
		if (datum.getService() != null) {
			int ticket = datum.getService().getTicket();
			int reg = datum.getService().getRegistered();
			int queue = datum.getService().getQueue();
			int assay = datum.getService().getAssay();
			int account = datum.getService().getAccount();
			// A ticket count or a registered count above zero shows the same label; for example,
			// ticket 0 and registered 2 shows it.
			if (ticket > 0 || reg > 0)
				viewHolder.ivReg.setVisibility(View.VISIBLE);
			if (queue > 0)
				viewHolder.ivQueue.setVisibility(View.VISIBLE);
			if (assay > 0)
				viewHolder.ivAssay.setVisibility(View.VISIBLE);
			if (account > 0)
				viewHolder.ivPay.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
