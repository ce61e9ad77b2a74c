/*
 * Fills a list widget with doctor rows from a List of Datum. getView inflates a row or reuses a
 * recycled one, then shows the name, the hospital joined with the title, and the avatar. A tap on
 * the row is passed to the ItemClick set through setItemClickListener. setData swaps the list and
 * asks the widget to redraw. Holder views are bound through ButterKnife, and images load through a
 * BitmapUtils taken from BaseApplication.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.bean.infodrlist.Datum;
import com.quavemex.leyi.view.CircleImageView;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class LeyiInfoDrAdapter extends BaseAdapter {

    private Context context;
    private List<Datum> data;
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    /**
     * Points only at the holder of the row bound most recently; each getView call overwrites it,
     * so it carries nothing from one row to the next.
     */
    private ViewHolder holder;

    public LeyiInfoDrAdapter(Context context, List<Datum> data) {
        this.context = context;
        this.data = data;
        bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.default_doctor_head);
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
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Precondition: data is non-null, because both the constructor and setData store whatever
        // they are given.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatum(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a different doctor after setData reorders
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row already carries its holder in its tag, so the view lookups happen once
        // per inflated row, not once per bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_doctor_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Datum datum = getDatum(position);
        holder.mTvName.setText(datum.getName());
        // The two parts are joined by two spaces; for example, hospital A with title B shows as "A
        // B".
        holder.mTvDisc.setText(datum.getHospital() + "  " + datum.getTitle());
        bitmapUtils.display(holder.mIv, datum.getAvatar());
        // A fresh listener is set on every bind, so a recycled row reports the datum at its
        // current position and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets taps;
                // while it is null, taps are ignored.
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
     * Holds the row's avatar, name and description views, which ButterKnife.inject fills from the
     * ids in the annotations.
     */
    class ViewHolder {
        @InjectView(R.id.iv)
        CircleImageView mIv;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_disc)
        TextView mTvDisc;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
