/*
 * Lists Datum entries as hospital rows built from the item_quick_hospital layout, each showing a
 * name, level, address, image and up to four service badges. getView reuses rows through a
 * ViewHolder kept in the view tag. It always shows the hospital block and hides the letter header,
 * then sets each badge from the counts in getService. setData swaps in the given list reference
 * and redraws the list.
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
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class PinnedHospAdapter extends BaseAdapter {
    private Context context;
    private List<Datum> data;
    private LayoutInflater inflater;
    private BitmapUtils imageLoader;
    /**
     * Holds the holder of the row bound most recently; each getView call replaces it.
     */
    private ViewHolder viewHolder;

    public PinnedHospAdapter(Context context, List<Datum> data) {
        this.context = context;
        this.data = data;
        imageLoader = BaseApplication.getBitmapUtils(context, R.drawable.zwt);
        inflater = LayoutInflater.from(context);
    }

    public Datum getDatum(int position) {
        return data.get(position);
    }

    /**
     * After this call, getCount and getDatum read the new list, starting with the redraw that
     * notifyDataSetChanged requests.
     */
    public void setData(List<Datum> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Calling size on a null list throws, so the constructor and setData each need a non-null
        // list.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatum(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            // The row is inflated without a parent view. The holder goes into the tag so that a
            // reused row skips the id lookups.
            view = inflater.inflate(R.layout.item_quick_hospital, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Datum datum = getDatum(position);

        //隐藏头部
        viewHolder.layoutHosp.setVisibility(View.VISIBLE);
        // Every row shows the hospital block and hides the letter header, which resets any state a
        // reused view carried.
        viewHolder.tvLetter.setVisibility(View.GONE);

        viewHolder.tvTitle.setText(datum.getName());
        viewHolder.tvLevel.setText(datum.getLevel());
        viewHolder.tvContent.setText(datum.getAddress());
        // Image loading goes through the BitmapUtils obtained in the constructor.
        imageLoader.display(viewHolder.iv, datum.getImage());
        // All four badges are hidden first so that a reused row never keeps badges from its last
        // hospital. The checks below only turn badges on.
        viewHolder.ivReg.setVisibility(View.GONE);
        viewHolder.ivQueue.setVisibility(View.GONE);
        viewHolder.ivAssay.setVisibility(View.GONE);
        viewHolder.ivPay.setVisibility(View.GONE);
        // With no service object, all four badges stay hidden.
        if (datum.getService() != null) {
            int ticket = datum.getService().getTicket();
            int reg = datum.getService().getRegistered();
            int queue = datum.getService().getQueue();
            int assay = datum.getService().getAssay();
            int account = datum.getService().getAccount();
            // Either count is enough. For example, ticket 0 and registered 3 shows ivReg, while
            // both at 0 or below leave it hidden.
            if(ticket>0 || reg>0){
                viewHolder.ivReg.setVisibility(View.VISIBLE);
            }
            if(queue > 0){
                viewHolder.ivQueue.setVisibility(View.VISIBLE);
            }
            if(assay > 0){
                viewHolder.ivAssay.setVisibility(View.VISIBLE);
            }
            // The account count decides whether the ivPay badge is shown.
            if(account > 0){
                viewHolder.ivPay.setVisibility(View.VISIBLE);
            }
        }


        return view;
    }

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

        ViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
        }
    }

}
