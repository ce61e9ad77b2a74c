/*
 * Lists strings as text rows and gives a white background to the row whose text equals
 * selectedProvince, and a transparent one to every other row. getView reuses rows through a
 * ViewHolder kept in the view tag and compares each string with the current selection as it binds.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavemex.leyi.R;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class ProviceSwitchAdapter extends BaseAdapter {

    private List<String> data;
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    /**
     * Starts empty, so no row is highlighted unless the list holds an empty string. It must stay
     * non-null because getView calls equals on it.
     */
    private String selectedProvince = "";

    public ProviceSwitchAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Does not redraw the list. The new highlight shows as rows are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedProvince(String selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_prov_switch, parent, false);
            viewHolder = new ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTv.setText(data.get(position).toString());
        // Example: if selectedProvince equals the text of row 1, only row 1 turns white. Every
        // other row is set transparent, because a reused view may still carry a white background.
        if (selectedProvince.equals(data.get(position).toString())) {
            viewHolder.mTv.setBackgroundColor(Color.WHITE);
        } else {
            viewHolder.mTv.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }
    static class ViewHolder {
        @InjectView(R.id.mTv)
        TextView mTv;
        /**
         * Reference to the adapter that created this holder, set once in the constructor.
         */
        final ProviceSwitchAdapter adapter;
        ViewHolder(ProviceSwitchAdapter adapter , View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);
        }
    }
}
