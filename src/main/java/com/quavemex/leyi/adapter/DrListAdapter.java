/*
 * Shows doctors in a list, one row each with head image, name and period, fee, title and
 * expertise, a ticket badge, and divider lines. Row views are reused through a holder kept in the
 * view tag, and images go through the BitmapUtils handed in by the caller. Only the first ticket
 * in a doctor's ticket list decides the period label and the badge.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.skdrcnt.Doctor;
import com.quavemex.leyi.tools.Utils;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class DrListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Doctor> doctors;
    private BitmapUtils bitmapUtils;

    /**
     * Overwritten by each getView call with the holder of the row being bound.
     */
    private DrListAdapter$ViewHolder holder;

    public DrListAdapter(Context context, BitmapUtils bitmapUtils, List<Doctor> doctors) {
        this.context = context;
        this.doctors = doctors;
        this.bitmapUtils = bitmapUtils;
        inflater = LayoutInflater.from(context);
    }

    public Doctor getDoctorAt(int position) {
        return doctors.get(position);
    }

    public void setDoctors(List<Doctor> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return getDoctorAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_doctor, parent, false);
            holder = new DrListAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DrListAdapter$ViewHolder) convertView.getTag();
        }

        Doctor doctor = getDoctorAt(position);
        //医生头像
        if (!Utils.isEmpty(doctor.getImage())) {
            // A non-empty image address goes to BitmapUtils; otherwise the default head drawable
            // is set, which also clears any image a recycled row still shows.
            bitmapUtils.display(holder.ivHead, doctor.getImage());
        } else {
            holder.ivHead.setImageResource(R.drawable.doc_head);
        }
        //医生名字
        String period = null; //上下午
        if (doctor.getTickets() != null && doctor.getTickets().size() > 0) {
            period = doctor.getTickets().get(0).getmPeriod();
        }
        String name = doctor.getName();
        if (!Utils.isEmpty(period)) {
            // For example name "N" with period "上午" becomes "N(上午)"; with no tickets or an empty
            // period the plain name is shown.
            name = name + "(" + period + ")";
        }
        holder.tvName.setText(name);
        holder.tvFee.setText(doctor.getFee());

        //医生职称和擅长
        String strExpert = doctor.getTitle() + "\t";
        // The title always ends with a tab, even when no expertise text follows.
        if (!Utils.isEmpty(doctor.getExpert())) {
            strExpert = strExpert + "擅长: " + doctor.getExpert();
        }
        holder.tvExpert.setText(strExpert);
        //可预约数量
        int can = -1;
        // can starts at -1 so a doctor with a null or empty ticket list falls into the 无号 branch.
        if (doctor.getTickets() != null && doctor.getTickets().size() > 0) {
            can = doctor.getTickets().get(0).getCan();
        }
        // Badge cases: 0 shows 约满 and negative shows 无号, both on tkt_not; 1 shows 预约 and any
        // larger count, e.g. 5, shows "剩余 5", both on tkt_rsv.
        if (can == 0) {
            //满
            holder.tvTktLeft.setText("约满");
            holder.tvTktLeft.setBackgroundResource(R.drawable.tkt_not);
        } else if (can < 0) {
            //无号
            holder.tvTktLeft.setText("无号");
            holder.tvTktLeft.setBackgroundResource(R.drawable.tkt_not);
        } else if (can == 1) {
            //预约
            holder.tvTktLeft.setText("预约");
            holder.tvTktLeft.setBackgroundResource(R.drawable.tkt_rsv);
        } else {
            //数量
            holder.tvTktLeft.setText("剩余 " + can);
            holder.tvTktLeft.setBackgroundResource(R.drawable.tkt_rsv);
        }
        //分割线
        if (getCount() == 1) {
            //只有一个全分割线
            holder.lineup.setVisibility(View.VISIBLE);
            // A lone row shows lineup and lineDownFull.
            holder.lineDownFull.setVisibility(View.VISIBLE);
            holder.lineDownPart.setVisibility(View.GONE);
        } else if (position == 0) {
            //第一个full
            holder.lineup.setVisibility(View.VISIBLE);
            holder.lineDownPart.setVisibility(View.GONE);
            holder.lineDownFull.setVisibility(View.VISIBLE);
        } else if (position == getCount() - 1) {
            // The last of several rows drops lineup and ends with lineDownFull; each branch sets
            // all three lines because recycled rows keep their old visibility.
            holder.lineup.setVisibility(View.GONE);
            holder.lineDownPart.setVisibility(View.GONE);
            holder.lineDownFull.setVisibility(View.VISIBLE);
        } else {
            // Middle rows show only lineDownPart, so lineup appears only on the first row and
            // lineDownFull only on the first and last rows.
            holder.lineup.setVisibility(View.GONE);
            holder.lineDownFull.setVisibility(View.GONE);
            holder.lineDownPart.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
