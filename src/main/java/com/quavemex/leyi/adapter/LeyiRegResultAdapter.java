/*
 * Feeds a list with key/value items, drawing each as one of three row shapes from the same
 * item_regmsg layout. A row is a status line when the item's bg flag is 1, a blank spacer when its
 * key is "line", and otherwise a title/message pair. getView reuses rows by keeping a holder in
 * the view tag, and it records into copyText the value of any item whose copy flag is 1.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.tktdetail.Item;

import java.util.List;

public class LeyiRegResultAdapter extends BaseAdapter {
    private List<Item> items;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the row bound most recently; every getView call reassigns it.
     */
    private LeyiRegResultAdapter$ViewHolder holder;
    /**
     * Overwritten by each getView that binds an item with copy equal to 1, so it keeps the value
     * of the last such item drawn.
     */
    private String copyText;

    public LeyiRegResultAdapter(Context context, List<Item> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public Item itemAt (int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return itemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row gets a new holder stored as its tag, and a recycled row reads it back. The
        // cast below relies on the tag having been set at inflation.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_regmsg, parent, false);
            holder = new LeyiRegResultAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (LeyiRegResultAdapter$ViewHolder) convertView.getTag();
        }

        Item item = itemAt(position);
        if (item.getCopy() == 1) {
            setCopyText(item.getValue());
        }

        // bg takes precedence over the "line" key. Each branch sets the visibility of all three
        // sections because a recycled row may arrive in another shape.
        if (item.getBg() == 1) {
            holder.mBlank.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);
            holder.mTvStatus.setVisibility(View.VISIBLE);
            // Key and value share one line; key "Status" with value "Paid" shows "Status Paid".
            holder.mTvStatus.setText(item.getKey() + " " + item.getValue());

        } else {
            // The key must be non-null on this path, since equals is called on it.
            if (item.getKey().equals("line")) {
                holder.mBlank.setVisibility(View.VISIBLE);
                holder.mTvStatus.setVisibility(View.GONE);
                holder.content.setVisibility(View.GONE);

            } else {
                holder.mBlank.setVisibility(View.GONE);
                holder.mTvStatus.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);

                holder.mTvTitle.setText(item.getKey());
                holder.mTvMsg.setText(item.getValue());
            }
        }

        return convertView;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }
}
