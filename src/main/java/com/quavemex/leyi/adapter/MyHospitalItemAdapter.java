/*
 * Supplies rows for a list of Hospital objects. getView inflates or recycles a row, reuses its
 * cached view holder, sets the hospital name, and loads its image through a BitmapUtils built with
 * a default hospital logo. It also shows one service marker for each service count above zero.
 * setHospitals swaps the list and calls notifyDataSetChanged so the list rebinds.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class MyHospitalItemAdapter extends BaseAdapter {
    private Context context;

    private List<Hospital> hospitals;
    private BitmapUtils bitmapUtils;

    public MyHospitalItemAdapter(Context context,
            List<Hospital> hospitals) {
        this.context = context;

        this.hospitals = hospitals;
        bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.default_hosp_logo);
        inflater = LayoutInflater.from(context);
    }

    public Hospital getHospital(int position) {
        return this.hospitals.get(position);
    }

    public void setHospitals(List<Hospital> hospitals) {
        this.hospitals = hospitals;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows appear until setHospitals supplies a list.
        return null==hospitals?0:hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return getHospital(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater inflater;
    /**
     * Shared scratch field that getView overwrites on every call, so it only holds the holder of
     * the row currently being bound.
     */
    private MyHospitalItemAdapter$ViewHolder holder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_my_hospital, parent,
                    false);
            holder = new MyHospitalItemAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHospitalItemAdapter$ViewHolder) convertView.getTag();
        }

        Hospital hos = getHospital(position);
        // All four markers are hidden first so a recycled row never keeps the markers of the
        // hospital it showed before; only the checks below turn them back on.
        holder.tvReg.setVisibility(View.GONE);
        holder.tvQueue.setVisibility(View.GONE);
        holder.tvAssay.setVisibility(View.GONE);
        holder.tvPay.setVisibility(View.GONE);
        if (null != hos.getService()) {
            int ticket = hos.getService().getTicket();//窗口
            int registered = hos.getService().getRegistered();//预约
            int queue = hos.getService().getQueue();//排队
            int assay = hos.getService().getAssay();//报告
            int account = hos.getService().getAccount();
            // Window ticket and appointment counts share one marker: for example, ticket 0 and
            // registered 2 still show tvReg.
            if (ticket > 0 || registered > 0) {
                holder.tvReg.setVisibility(View.VISIBLE);
            }
            if (queue > 0) {
                holder.tvQueue.setVisibility(View.VISIBLE);
            }
            if (assay > 0) {
                holder.tvAssay.setVisibility(View.VISIBLE);
            }
            if (account > 0) {
                holder.tvPay.setVisibility(View.VISIBLE);
            }
        }
        holder.tvHosName.setText(hos.getName());

        bitmapUtils.display(holder.iv, hos.getImage());
        return convertView;
    }

}
