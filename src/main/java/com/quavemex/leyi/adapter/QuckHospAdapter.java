/*
 * Lists Datum entries from the intellDepartList package as hospital rows with a name, distance,
 * level, address, image and service badges. getView reuses rows through a ViewHolder kept in the
 * view tag, then fills every field from getDatum(position). Each badge is shown when its count
 * from getService is above zero and hidden otherwise, or when there is no service object.
 * Visibility is set on both branches, so a reused row never keeps state from its earlier hospital.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.intellDepartList.Datum;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class QuckHospAdapter extends BaseAdapter {
    private Context context;
    private List<Datum> data;
    private LayoutInflater inflater;
    private BitmapUtils imageLoader;
    /**
     * Holds the holder of the row bound most recently; each getView call overwrites it.
     */
    private ViewHolder viewHolder;

    public QuckHospAdapter(Context context, List<Datum> data) {
        this.context = context;
        this.data = data;
        imageLoader = BaseApplication.getBitmapUtils(context, R.drawable.zwt);
        inflater = LayoutInflater.from(context);
    }

    /**
     * List.get throws IndexOutOfBoundsException for any position outside 0 to size minus 1.
     */
    public Datum getDatum(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatum(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            // The row is inflated against parent without being attached to it, and the list adds
            // the row itself.
            view = inflater.inflate(R.layout.item_quick_hospital, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Datum datum = getDatum(position);
        viewHolder.layoutHosp.setVisibility(View.VISIBLE);
        viewHolder.tvLetter.setVisibility(View.GONE);
        // Distance is shown on every row, which undoes any hidden state a reused view may hold.
        viewHolder.tvDist.setVisibility(View.VISIBLE);
        viewHolder.tvTitle.setText(datum.getName());
        viewHolder.tvDist.setText(datum.getDist());
        viewHolder.tvLevel.setText(datum.getLevel());
        viewHolder.tvContent.setText(datum.getAddress());
        // The loader from BaseApplication.getBitmapUtils displays datum.getImage() in iv.
        imageLoader.display(viewHolder.iv, datum.getImage());
        if (datum.getService() != null) {
            int ticket = datum.getService().getTicket();
            int queue = datum.getService().getQueue();
            int reg = datum.getService().getRegistered();
            int assay = datum.getService().getAssay();
            int payonline = datum.getService().getAccount();
            // Either count is enough. For example, ticket 0 and registered 1 shows ivReg, while
            // both at 0 hide it.
            if (ticket > 0 || reg > 0) {
                viewHolder.ivReg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivReg.setVisibility(View.GONE);
            }
            if (queue > 0) {
                viewHolder.ivQueue.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivQueue.setVisibility(View.GONE);
            }
            if (assay > 0) {
                viewHolder.ivAssay.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivAssay.setVisibility(View.GONE);
            }
            // The account count decides whether ivPay is shown.
            if (payonline > 0) {
                viewHolder.ivPay.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivPay.setVisibility(View.GONE);
            }
        } else {
            // Without a service object, all four badges are hidden explicitly, since a reused row
            // may have had some of them shown.
            viewHolder.ivReg.setVisibility(View.GONE);
            viewHolder.ivQueue.setVisibility(View.GONE);
            viewHolder.ivAssay.setVisibility(View.GONE);
            viewHolder.ivPay.setVisibility(View.GONE);
        }

        return view;
    }


    /**
     * Caches the fourteen looked-up views of one row. The constructor fills them through
     * ButterKnife.inject, which needs every annotated id to be present in the row layout.
     */
    static class ViewHolder {
        @InjectView(R.id.tvLetter)
        TextView tvLetter;

        @InjectView(R.id.iv)
        ImageView iv;
        @InjectView(R.id.tvLevel)
        TextView tvLevel;
        @InjectView(R.id.tvTitle)
        TextView tvTitle;
        @InjectView(R.id.tvContent)
        TextView tvContent;
        @InjectView(R.id.tvDist)
        TextView tvDist;

        @InjectView(R.id.line)
        View line;
        @InjectView(R.id.layoutHosp)
        View layoutHosp;

        @InjectView(R.id.ivIsopen)
        ImageView ivIsopen;
        @InjectView(R.id.ivReg)
        TextView ivReg;
        @InjectView(R.id.ivQueue)
        TextView ivQueue;
        @InjectView(R.id.ivPay)
        TextView ivPay;
        @InjectView(R.id.ivAssay)
        TextView ivAssay;

        @InjectView(R.id.tvDepart)
        TextView tvDepart;

        ViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }

}
