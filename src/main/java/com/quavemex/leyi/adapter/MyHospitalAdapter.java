/*
 * Backs a PinnedSectionListView with one flat list that mixes patient headers and hospital rows.
 * An entry with a patient name is a header (view type 1) that the adapter reports as pinned, and
 * any other entry is a hospital row. Both types inflate the same item_hospital layout, and getView
 * toggles which part is visible, shows service labels according to the entry's service counters
 * and hides the divider before a header or at the end. Row views are reused through a ViewHolder
 * stored as the tag.
 */
package com.quavemex.leyi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.view.PinnedSectionListView;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class MyHospitalAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private Activity activity;
    private List<Hospital> hospitals;
    private LayoutInflater inflater;
    /**
     * Holds the holder for the row getView is handling; it is reassigned on every call.
     */
    private ViewHolder viewHolder;
    private BitmapUtils bitmapUtils;

    /**
     * 我的医院adapter
     *
     * @param activity
     * @param hospitals
     */
    public MyHospitalAdapter(Activity activity, List<Hospital> hospitals) {
        this.activity = activity;
        this.hospitals = hospitals;
        bitmapUtils = BaseApplication.getBitmapUtils(activity, R.drawable.h_photos);
        inflater = LayoutInflater.from(activity);
    }


    /**
     * Position must lie in 0 to size-1; List.get throws otherwise.
     */
    public Hospital getHospital(int position) {
        return hospitals.get(position);
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only headers pin, matching the type that getItemViewType gives entries with a patient
        // name.
        return viewType == 1;
    }


    @Override
    public int getCount() {
        return hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return getHospital(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // type 1 is a patient section header, type 0 a hospital row
    @Override
    public int getItemViewType(int position) {
        return getHospital(position).getPatientName() != null ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hospital, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Hospital hospital = getHospital(position);
        // A header shows only tvPatient and hides the detail block and divider; the hospital
        // branch sets the opposite visibilities, since both kinds start from the same layout.
        if (getItemViewType(position) == 1) {
            viewHolder.tvPatient.setVisibility(View.VISIBLE);
            viewHolder.relHosDetail.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvPatient.setText(hospital.getPatientName());
        } else {
            viewHolder.tvPatient.setVisibility(View.GONE);
            viewHolder.relHosDetail.setVisibility(View.VISIBLE);
            viewHolder.tvHosName.setText(hospital.getName());
            if (hospital.getService() != null) {
                int ticket = hospital.getService().getTicket();
                int queue = hospital.getService().getQueue();
                int assay = hospital.getService().getAssay();
                int account = hospital.getService().getAccount();
                int register = hospital.getService().getRegistered();
                // Registration is shown when either the ticket or the registered counter is
                // positive, e.g. ticket 0 and registered 2 show tvReg; each other label follows
                // its own counter.
                viewHolder.tvReg.setVisibility((ticket > 0 || register > 0) ? View.VISIBLE : View.GONE);
                viewHolder.tvQueue.setVisibility((queue > 0) ? View.VISIBLE : View.GONE);
                viewHolder.tvAssay.setVisibility((assay > 0) ? View.VISIBLE : View.GONE);
                viewHolder.tvPay.setVisibility((account > 0) ? View.VISIBLE : View.GONE);
            } else {
                // Without service data all four labels are hidden, so a reused row shows none from
                // an earlier entry.
                viewHolder.tvReg.setVisibility(View.GONE);
                viewHolder.tvQueue.setVisibility(View.GONE);
                viewHolder.tvAssay.setVisibility(View.GONE);
                viewHolder.tvPay.setVisibility(View.GONE);
            }
            // The divider is hidden on the last row, and on a row that is followed by a header.
            if (position == getCount() - 1 || (position + 1 < getCount() && getItemViewType(position + 1) == 1)) {
                viewHolder.line.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
            }
            viewHolder.tvLever.setText(hospital.getmLevel());
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values getItemViewType returns, 0 and 1, so the list keeps separate
        // recycle pools for headers and hospital rows.
        return 2;
    }

    class ViewHolder {
        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @InjectView(R.id.tv_cell_title)
        TextView tvPatient;
        @InjectView(R.id.tv_product_title)
        TextView tvHosName;
        @InjectView(R.id.tv_reg)
        TextView tvReg;
        @InjectView(R.id.tv_queue)
        TextView tvQueue;
        @InjectView(R.id.tv_assay)
        TextView tvAssay;
        @InjectView(R.id.tv_pay)
        TextView tvPay;
        @InjectView(R.id.tv_lever)
        TextView tvLever;
        @InjectView(R.id.line)
        View line;
        @InjectView(R.id.rel_hos_detail)
        RelativeLayout relHosDetail;
    }
}
