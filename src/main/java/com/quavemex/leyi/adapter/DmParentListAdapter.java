/*
 * Shows a list of Datum objects as rows labelled with each datum's parent text and highlights one
 * selected row. The selected index lives in the adapter: setSelectedPosition stores it and
 * triggers a redraw, and getView paints the matching row light blue and every other row with the
 * background colour. setItems replaces the list and moves the selection back to the first row.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.sd.Datum;

import java.util.List;

public class DmParentListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Datum> items;//大科
    private int selectedPosition; //选中的位置

    private DmParentListAdapter$ViewHolder holder;

    public DmParentListAdapter(Context context, List<Datum> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItems(List<Datum> items) {
        this.items = items;
        // Resetting to 0 keeps the highlight on a row of the new list; with an empty list no
        // position matches, so no row is highlighted.
        setSelectedPosition(0);
        notifyDataSetChanged();
    }

    public Datum getItemAt(int position) {
        return items.get(position);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_parent, parent, false);
            holder = new DmParentListAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DmParentListAdapter$ViewHolder) convertView.getTag();
        }
        Datum pdm = getItemAt(position);
        holder.mTv.setText(pdm.getParent());
        //背景色改变
        int bg;
        if (selectedPosition == position) {
            bg = R.color.color_light_blue;
        } else {
            bg = R.color.background;
        }
        // The background is set on every bind, not only for the selected row, because a recycled
        // view would otherwise keep the highlight from its earlier position.
        convertView.setBackgroundColor(context.getResources().getColor(bg));

        return convertView;
    }

}
