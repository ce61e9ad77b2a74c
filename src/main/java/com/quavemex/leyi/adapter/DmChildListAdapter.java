/*
 * Shows a list of Item objects as single-line rows with each item's name, reusing row views
 * through a holder kept in each view's tag. setItems swaps in a whole new list and asks the list
 * to redraw, and a null list counts as zero rows.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.sd.Item;

import java.util.List;

public class DmChildListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Item> items;//科室

    /**
     * Holds the holder of the row last bound in getView; each call overwrites it, so it carries no
     * state from one row to the next.
     */
    private DmChildListAdapter$ViewHolder holder;

    public DmChildListAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public Item getItemAt(int position) {
        return items.get(position);
    }

    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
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
        // The row index doubles as its id, so ids follow positions rather than items across
        // setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent is passed only for layout params; attachToRoot is false because the list
            // view adds rows itself.
            convertView = inflater.inflate(R.layout.item_list, parent, false);
            holder = new DmChildListAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DmChildListAdapter$ViewHolder) convertView.getTag();
        }
        Item item = getItemAt(position);
        holder.mTv.setText(item.getName());

        return convertView;
    }
}
