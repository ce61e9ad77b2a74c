/*
 * Shows news rows from a List of Datum. getView inflates a row or reuses a recycled one, then
 * loads the thumbnail through BitmapUtils and sets the title and subtitle. A tap on the row calls
 * the ItemClick registered with setItemClickListener. setData replaces the list and notifies the
 * widget. A null list counts as empty, and holder views are bound through ButterKnife.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.newslist.Datum;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 新闻列表数据适配器
 */
public class LeyiNewsListAdapter extends BaseAdapter {
    private Context context;
    private List<Datum> data;
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    /**
     * Only the holder of the row last bound; each getView call overwrites it.
     */
    private ViewHolder holder;

    public LeyiNewsListAdapter(Context context, List<Datum> data) {
        this.context = context;
        this.data = data;
        // Here the helper gets a color resource id, where the other list adapters pass a drawable
        // id.
        bitmapUtils = BaseApplication.getBitmapUtils(context, R.color.img_placeholder);
        inflater = LayoutInflater.from(context);
    }

    public Datum getDatum(int position) {
        return data.get(position);
    }

    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<Datum> data) {
        this.data = data;
        // After notifyDataSetChanged the widget calls getCount again and rebinds the visible rows
        // against the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getDatum is not called for positions after
        // setData(null).
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatum(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The holder is kept in the row's tag, so recycled rows skip the ButterKnife lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_news_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Datum datum = getDatum(position);
        bitmapUtils.display(holder.mImg, datum.getThumbImg());
        holder.mTitle.setText(datum.getTitle());
        holder.mSubtitle.setText(datum.getSubTitle());
        // A new listener is made per bind, capturing this position's datum, so a recycled row
        // never reports an old item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is registered.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(datum);
                }
            }
        });
        return convertView;
    }

    ItemClick itemClickListener;

    public interface ItemClick {
        void onItemClick(Datum datum);
    }

    /**
     * Holds the thumbnail, title and subtitle views that ButterKnife.inject finds by the annotated
     * ids.
     */
    class ViewHolder {
        @InjectView(R.id.leyi_news_list_adapeter_item_img)
        ImageView mImg;
        @InjectView(R.id.leyi_news_list_adapeter_item_title)
        TextView mTitle;
        @InjectView(R.id.leyi_news_list_adapeter_item_subtitle)
        TextView mSubtitle;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
