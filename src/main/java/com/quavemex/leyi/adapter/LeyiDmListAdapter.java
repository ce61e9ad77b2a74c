/*
 * Shows a list of Items as a sectioned list for PinnedSectionListView. Items with a non-empty
 * letter become pinned header rows, and the rest show a name. getItemViewType classifies each row,
 * and getView inflates or recycles an item_dm_list row, then switches its views between header and
 * name layout. setItems swaps the data and refreshes the list.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.bean.sd.Item;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.PinnedSectionListView;

import java.util.List;

public class LeyiDmListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private Context context;
    private List<Item> items;

    private LayoutInflater inflater;
    private LeyiDmListAdapter$ViewHolder holder;

    /**
     * Throws when items is null or the index is out of range.
     */
    public Item getItemAt(int index) {
        return items.get(index);
    }

    public LeyiDmListAdapter(Context context, List<Item> items){
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Passing null makes getCount report 0. notifyDataSetChanged makes the list redraw its rows
     * from the new list.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    // Rows of view type 1 (letter headers) are pinned.
    @Override
    public boolean isItemViewTypePinned(int i) {
        if(i == 1) return true;
        return false;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {

        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values that getItemViewType can return, 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Item item = getItemAt(position);
        // Unlike the city adapter, the letter is tested with Utils.isEmpty. An empty letter
        // therefore yields a name row (0) rather than a header.
        return Utils.isEmpty(item.getLetter()) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dm_list, parent, false);
            holder = new LeyiDmListAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (LeyiDmListAdapter$ViewHolder) convertView.getTag();
        }

        Item item = getItemAt(position);
        // Both branches reset visibility on all views, because recycled rows keep the settings
        // from their last use.
        if (getItemViewType(position) == 1) {
            holder.mTvName.setVisibility(View.GONE);
            holder.mTvChara.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            holder.mTvChara.setText(item.getLetter());
        } else {
            holder.mTvName.setVisibility(View.VISIBLE);
            holder.mTvChara.setVisibility(View.GONE);
            holder.mTvName.setText(item.getName());

            // With 5 items, row 4 (the last) hides its divider, and row 2 hides it when row 3 is a
            // header. For row 3, 4 < 4 is false, so its divider stays visible whatever row 4 is.
            if (position == getCount() - 1 || (position+1 < getCount()-1 && getItemViewType(position + 1) == 1)) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
