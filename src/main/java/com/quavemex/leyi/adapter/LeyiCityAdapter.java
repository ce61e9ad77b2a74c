/*
 * Turns a JSON array of city objects into list rows that show each city's name and whether it is
 * open. getView inflates a new row or reuses a recycled one together with its tagged holder. It
 * then reads the "city" and "on" fields through JSONUtils and picks the state text and color from
 * "on".
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.tools.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeyiCityAdapter extends BaseAdapter {

	private Context context;
	private JSONArray cityArray;
	private LayoutInflater inflater;
	/**
	 * Scratch reference that each getView call sets to the current row's holder, so it is valid
	 * only during that call.
	 */
	private LeyiCityAdapter$ViewHolder holder;

	public LeyiCityAdapter(Context context, JSONArray cityArray) {
		this.context = context;
		this.cityArray = cityArray;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Any failure is caught and printed, so null is returned instead of an exception. This covers
	 * an out-of-range index, an entry that is not an object, or a null array.
	 */
	public JSONObject getCityObject(int index) {
		JSONObject object = null;
		try {
			object = cityArray.getJSONObject(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public int getCount() {
		// A null array counts as an empty list.
		return cityArray == null ? 0 : cityArray.length();
	}

	@Override
	public Object getItem(int position) {
		
		return getCityObject(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row gets its holder stored as the view tag, so a recycled row can skip the id
		// lookups.
		if(convertView == null) {
			convertView= inflater.inflate(R.layout.item_city, parent, false);
			holder = new LeyiCityAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (LeyiCityAdapter$ViewHolder) convertView.getTag();			
		}
		JSONObject city = getCityObject(position);
		String name = JSONUtils.getStringFromObject(city, "city", "");
		int status = JSONUtils.getIntFromObject(city, "on", 0);
		holder.mTvCityName.setText(name);
		String stateText;
		int colorId;
		// Only a status of exactly 1 counts as open. Any other value, such as 0 or 2, takes the
		// closed branch.
		if(status == 1) {
			stateText = "已开通";
			colorId= R.color.city_state_open;
		} else {
			stateText = "未开通";
			colorId= R.color.city_state_closed;			
		}
		holder.mTvCityState.setText(stateText);
		// getColor turns the color resource id into the actual color value.
		holder.mTvCityState.setTextColor(context.getResources().getColor(colorId));
		return convertView;
	}

}
