/*
 * Lists city Items as single text rows that show each item's getCity value, reusing rows through a
 * holder kept in the view tag. setItems replaces the list and triggers a redraw.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.citybean.Item;

import java.util.ArrayList;
import java.util.List;

public class CitySwitchAdapter extends BaseAdapter {

	/**
	 * Must not be null, since getCount, getItem and getView read it without a check.
	 */
	private List<Item> items;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Holds only the holder of the row bound last; every getView call reassigns it.
	 */
	private CitySwitchAdapter$ViewHolder viewHolder;

	public CitySwitchAdapter(Context context, List<Item> items){
		this.context=context;
		this.items=items;
		inflater=LayoutInflater.from(this.context);
	}

	public void setItems(ArrayList<Item> list) {
		items=list;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {

		if (convertView == null){
			convertView=inflater.inflate(R.layout.adapter_switch_layout,parent,false);
			viewHolder=new CitySwitchAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(CitySwitchAdapter$ViewHolder)convertView.getTag();
		}

		Item item = items.get(pos);
		viewHolder.mTv.setText(item.getCity());

		return convertView;
	}

}
