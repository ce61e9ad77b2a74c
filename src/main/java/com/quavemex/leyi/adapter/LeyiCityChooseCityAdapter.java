/*
 * Shows a flat list of city Items as a sectioned list for PinnedSectionListView. Items that carry
 * a letter become pinned header rows, and all others become city rows. getItemViewType decides the
 * type from the letter, and getView toggles which parts of the shared item_choose_city layout are
 * visible.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.bean.citybean.Item;
import com.quavemex.leyi.view.PinnedSectionListView;

import java.util.List;

public class LeyiCityChooseCityAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
	private List<Item> items;

	private LayoutInflater inflater;
	private LeyiCityChooseCityAdapter$ViewHolder holder;

	public LeyiCityChooseCityAdapter(Context context, List<Item> items) {
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * items must be non-null and the index in range, otherwise get throws. getCount tolerates
	 * null, but this method does not.
	 */
	public Item getCityItem(int index) {
		return items.get(index);
	}

	// Rows of view type 1 (letter headers) are pinned.
	@Override
	public boolean isItemViewTypePinned(int i) {
		if (i == 1)
			return true;
		return false;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {

		return getCityItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two types let the list recycle header rows and city rows separately, so getItemViewType
		// must only return 0 or 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		Item item = getCityItem(position);
		// A null letter gives a city row (0). Any non-null letter, even an empty one, gives a
		// header (1).
		return item.getLetter() == null ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getCityItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_choose_city, parent, false);
			holder = new LeyiCityChooseCityAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (LeyiCityChooseCityAdapter$ViewHolder) convertView.getTag();
		}
		// Only the first row shows the location marker, whatever its type. The other branch hides
		// it again on recycled rows.
		if(position == 0) {
			holder.ivLocaion.setVisibility(View.VISIBLE);
		} else { 
			holder.ivLocaion.setVisibility(View.GONE);
		}
		// Each branch sets the visibility of every view it touches, because a recycled row keeps
		// the state from its previous binding.
		if (getItemViewType(position) == 1) {
			holder.mTvName.setVisibility(View.GONE);
			holder.mTvChara.setVisibility(View.VISIBLE);
			holder.line.setVisibility(View.GONE);
			holder.mTvChara.setText(item.getLetter());
		} else {
			holder.mTvName.setVisibility(View.VISIBLE);
			holder.mTvChara.setVisibility(View.GONE);
			holder.mTvName.setText(item.getCity());

			// With 5 items, row 4 is last and hides its divider. Row 2 hides it when row 3 is a
			// header. Row 3 keeps it because 4 < 4 is false, so the type of row 4 is never
			// checked.
			if (position == getCount() - 1 || (position+1 < getCount()-1 && getItemViewType(position + 1) == 1)) {
				holder.line.setVisibility(View.GONE);
			} else {
				holder.line.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

}
