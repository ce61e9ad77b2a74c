/*
 * Fills a list widget with rows from a List of Datum. getView inflates a row or reuses a recycled
 * one and shows the logo, title, level and address. A tap on the row is forwarded to
 * itemClickListener if one is set. A null list counts as empty. Holder views are bound through
 * ButterKnife, and logos load through a BitmapUtils from BaseApplication, which is created with
 * the no-image drawable.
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
import com.quavemex.leyi.bean.mslistbean.Datum;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class LeyiMsAdapter extends BaseAdapter {

    private List<Datum> data;
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    /**
     * Refers only to the holder of the row bound most recently; getView replaces it on every call.
     */
    private ViewHolder holder;
    /**
     * Package-private with no setter in this class, so only code in the same package can assign
     * it; while it is null, taps do nothing.
     */
    ItemClick itemClickListener;

    public LeyiMsAdapter(Context context, List<Datum> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.no_img);
    }

    public Datum getDatum(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget never asks getDatum for a position it could
        // not serve.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatum(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position and does not identify an item across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // New rows get a holder stored in their tag; recycled rows reuse it and skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ms, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Datum datum = getDatum(position);
        bitmapUtils.display(holder.mIv, datum.getLogo());
        holder.tvName.setText(datum.getTitle());
        holder.tvLevel.setText(datum.getLevel());
        holder.tvDisc.setText(datum.getAddress());
        // The listener is rebuilt on each bind so that a recycled row taps through to its current
        // datum.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(datum);
                }
            }
        });
        return convertView;
    }

    public interface ItemClick {
        void onItemClick(Datum datum);
    }

    /**
     * A static nested holder for the four row views, which ButterKnife.inject fills from the
     * annotated ids.
     */
    static class ViewHolder {
        @InjectView(R.id.iv)
        ImageView mIv;
        @InjectView(R.id.tv_name)
        TextView tvName;
        @InjectView(R.id.leyi_ms_adapter_level_tv)
        TextView tvLevel;
        @InjectView(R.id.tv_disc)
        TextView tvDisc;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
