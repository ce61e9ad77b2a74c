/*
 * Shows registration tickets as timeline rows. getView recycles or inflates a row and asks
 * TimeLineUtils for dot, icon, background and arrow resources based on the ticket's read flag. It
 * sets the status and date, then rebuilds the content area with four label/value rows through
 * TitleMsgLayoutUtils. setTkts replaces the list and triggers a rebind.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.bean.queuelist.tktlist.Tkt;
import com.quavemex.leyi.tools.TimeLineUtils;
import com.quavemex.leyi.tools.TitleMsgLayoutUtils;

import java.util.List;

public class MyRegsAdapter extends BaseAdapter {
	private Context context;
	
	private List<Tkt> tickets;
	
	public MyRegsAdapter(Context context, List<Tkt> tickets){
		this.context = context;
		this.tickets = tickets;
		inflater = LayoutInflater.from(context);
		layoutUtils = new TitleMsgLayoutUtils(context);
	}
	
	public Tkt getTkt(int position){
		return this.tickets.get(position);
	}
	
	public void setTkts(List<Tkt> tickets){
		this.tickets = tickets;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getTkt is not reached through getView until a list is
		// set.
		return null==tickets?0:tickets.size();
	}

	@Override
	public Object getItem(int position) {
		return getTkt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	private LayoutInflater inflater;
	private MyRegsAdapter$ViewHolder holder;
	private TitleMsgLayoutUtils layoutUtils;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null==convertView){
			convertView = inflater.inflate(R.layout.item_timeline, parent, false);
			holder = new MyRegsAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (MyRegsAdapter$ViewHolder) convertView.getTag();
		}
		
		Tkt tkt = getTkt(position);
		
		// The read flag becomes a string by concatenation. The returned array must hold at least
		// four entries, applied in order as dot, icon, background and arrow.
		int[] resids = TimeLineUtils.getTimelineIconsByStatus("registered", "" + tkt.getmRead());
		holder.ivTimeLineDot.setImageResource(resids[0]);
		holder.ivTimeLineIcon.setImageResource(resids[1]);
		holder.linTimeLineBg.setBackgroundResource(resids[2]);
		holder.ivTimeLineArrow.setImageResource(resids[3]);
		holder.tvTitle.setText(tkt.getStatus());
		holder.tvTime.setText(tkt.getDate());
		// Emptied before the addDrawableItem calls below, which receive linContent, so a recycled
		// row does not keep the content rows of the ticket it showed before.
		holder.linContent.removeAllViews();
		
		holder.ivTimeLineArrow.setVisibility(View.VISIBLE);
		
		layoutUtils.addDrawableItem(holder.linContent, true, null,
				new String[]{"就诊人", tkt.getName()});
		layoutUtils.addDrawableItem(holder.linContent, true, null,
				new String[]{"就诊时间", tkt.getDate()});
		layoutUtils.addDrawableItem(holder.linContent, true, null,
				new String[]{"就诊医院",tkt.getHospital()});
		layoutUtils.addDrawableItem(holder.linContent, false, null,
				new String[]{"就诊科室",tkt.getTitle()});
		return convertView;
	}
}
