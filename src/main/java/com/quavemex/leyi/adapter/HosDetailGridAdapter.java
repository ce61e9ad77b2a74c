/*
 * Shows MyHosDetalBean cells in a grid, each with an icon and a title given by resource id,
 * reusing cells through a holder kept in the view tag. Every bind sets a click listener that
 * passes the position to the ItemClick callback when one is set.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MyHosDetalBean;

import java.util.List;

public class HosDetailGridAdapter extends BaseAdapter {

    private Context context;
    private List<MyHosDetalBean> beans;

    private HosDetailGridAdapter$ViewHolder holder;
    HosDetailGridAdapter$ItemClick itemClickListener;

    public HosDetailGridAdapter(Context context, List<MyHosDetalBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public MyHosDetalBean getBeanAt(int position) {
        // A null list or a position past the end gives null, and getView then leaves that cell's
        // icon and title as they were.
        return beans != null && position < beans.size() ? beans.get(position) : null;
    }

    public void setItemClickListener(HosDetailGridAdapter$ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return getBeanAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // View.inflate with a null root returns the view unattached and without parent layout
            // params.
            convertView = View.inflate(context, R.layout.gridview_item, null);
            holder = new HosDetailGridAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HosDetailGridAdapter$ViewHolder) convertView.getTag();
        }

        MyHosDetalBean bean = getBeanAt(position);
        if (bean != null) {
            holder.ivNew.setImageResource(bean.getImgId());
            holder.tvNew.setText(bean.getTitleId());
        }

        // Replaced on every bind so a recycled cell reports its current position rather than the
        // one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        return convertView;

    }
}
