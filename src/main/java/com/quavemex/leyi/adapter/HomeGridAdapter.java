/*
 * Shows the home grid of HomeGridBean cells, each with an icon, a title given by resource id, and
 * a message-count badge. getView reuses cells through a holder in the view tag, binds the bean at
 * the position, then sets a click listener that passes the position to the ItemClick callback when
 * one is set. updateMsgBadge works on the holder field, so it must run only after getView has set
 * that field for the current cell.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.HomeGridBean;

import java.util.List;

public class HomeGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<HomeGridBean> items;
    HomeGridAdapter$ItemClick itemClickListener;

    private HomeGridAdapter$ViewHolder holder;

    public HomeGridAdapter(Context context, List<HomeGridBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Badge rule: 0 hides it; 1 to 9 use the narrow background, e.g. 7 shows "7"; 10 to 99 use the
     * wide one, e.g. 42 shows "42"; 100 and above show "99+" on the wide background.
     */
    private void updateMsgBadge(int num) {
        if (num == 0) {
            //no badge
            holder.tvMsgNum.setVisibility(View.GONE);
        } else {
            holder.tvMsgNum.setVisibility(View.VISIBLE);
            if (num < 10) {
                holder.tvMsgNum.setBackgroundResource(R.drawable.bg_msg_badge);
                holder.tvMsgNum.setText("" + num);
            } else if (num < 100) {
                holder.tvMsgNum.setBackgroundResource(R.drawable.bg_msg_badge_wide);
                holder.tvMsgNum.setText("" + num);
            } else {
                holder.tvMsgNum.setBackgroundResource(R.drawable.bg_msg_badge_wide);
                holder.tvMsgNum.setText("99+");
            }
        }
    }

    public HomeGridBean getBeanAt(int position) {
        // Gives null for a null list or a position past the end, and getView then skips binding
        // that cell.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    public void setItemClickListener(HomeGridAdapter$ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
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
            // With no parent passed, the root's layout params from the XML are not applied.
            convertView = inflater.inflate(R.layout.gridview_item, null, false);
            holder = new HomeGridAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeGridAdapter$ViewHolder) convertView.getTag();
        }
        HomeGridBean gridBean = getBeanAt(position);
        if (gridBean != null) {
            holder.ivNew.setImageResource(gridBean.getImgId());
            holder.tvNew.setText(gridBean.getTitleId());
            updateMsgBadge(gridBean.getNewMsgNum());
        }

        // A new listener is set on every bind so a recycled cell reports its current position;
        // itemClickListener is read at click time, so a listener set later still takes effect.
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
