/*
 * Lists previously opened hospitals, departments and doctors, reusing the search row layout.
 * Header and right text are hidden, and the load-more control is relabelled as a clear-history
 * button shown on the last row. setHistory replaces the list, and a tap on the clear button goes
 * to the listener given to setClearListener. Tapping a row stores ids through Constants and starts
 * the matching screen.
 */
package com.quavemex.leyi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.DoctorList;
import com.quavemex.leyi.bean.saNew.Department;
import com.quavemex.leyi.bean.saNew.Doctor;
import com.quavemex.leyi.bean.saNew.Hospital;
import com.quavemex.leyi.tools.Constants;

import java.util.List;

public class LeyiSearchHistoryAdapter extends BaseAdapter {
    private List<Object> history;
    private LeyiSearchHistoryAdapter$ViewHolder holder;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * May be null, in which case the clear button does nothing.
     */
    LeyiSearchHistoryAdapter$clickClearHist clearListener;

    public LeyiSearchHistoryAdapter(Activity activity, List<Object> history) {
        this.activity = activity;
        this.history = history;
        inflater = LayoutInflater.from(activity);
    }

    public void setClearListener(LeyiSearchHistoryAdapter$clickClearHist clearListener) {
        this.clearListener = clearListener;
    }

    /**
     * Accepts null, which getCount treats as an empty list.
     */
    public void setHistory(List<Object> data) {
        this.history = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list never calls getItem on it.
        return history == null ? 0 : history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Header and right text are hidden, and the clear listener attached, only at inflation,
        // since no bind shows them again. The listener reads clearListener when clicked, so a
        // listener set later still takes effect.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search, parent, false);
            holder = new LeyiSearchHistoryAdapter$ViewHolder(this, convertView);

            holder.mTvParent.setVisibility(View.GONE);
            holder.mTvRight.setVisibility(View.GONE);
            holder.mTvLoadMore.setText(R.string.del_search_hist);
            holder.mTvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearListener != null) {
                        clearListener.onClearClicked();
                    }
                }
            });

            convertView.setTag(holder);
        } else {
            holder = (LeyiSearchHistoryAdapter$ViewHolder) convertView.getTag();
        }
        String left$Msg = "";
        final Object item = getItem(position);
        // All badges are reset first, so only a hospital bind can show them.
        holder.tvReg.setVisibility(View.GONE);
        holder.tvQueue.setVisibility(View.GONE);
        holder.tvAssay.setVisibility(View.GONE);
        holder.tvPay.setVisibility(View.GONE);

        if (item instanceof Hospital) {
            Hospital hospital = (Hospital) item;
            left$Msg = hospital.getName();

            int tReg, fReg, tQueue, tAssay, tPay;
            // Hospital items must carry a service object here, because its counts are read without
            // a check.
            tReg = hospital.getService().getTicket();
            fReg = hospital.getService().getRegistered();
            tQueue = hospital.getService().getQueue();
            tAssay = hospital.getService().getAssay();
            tPay = hospital.getService().getAccount();
            holder.tvReg.setVisibility((tReg > 0 || fReg > 0) ? View.VISIBLE : View.GONE);
            holder.tvQueue.setVisibility(tQueue > 0 ? View.VISIBLE : View.GONE);
            holder.tvAssay.setVisibility(tAssay > 0 ? View.VISIBLE : View.GONE);
            holder.tvPay.setVisibility(tPay > 0 ? View.VISIBLE : View.GONE);

        } else if (item instanceof Department) {
            Department dept = (Department) item;
            // Joins name and hospital with a dash whatever their contents; doctor rows join name,
            // department and hospital the same way.
            left$Msg = dept.getName() + "-" + dept.getHospital();

        } else if (item instanceof Doctor) {
            Doctor doctor = (Doctor) item;
            left$Msg = doctor.getName() + "-" + doctor.getDepartment() + "-" + doctor.getHospital();

        }
        holder.mTvLeft.setText(left$Msg);

        // Only the final row shows the clear button; with 4 entries that is position 3.
        if (position == getCount() - 1) {
            holder.mTvLoadMore.setVisibility(View.VISIBLE);
        } else {
            holder.mTvLoadMore.setVisibility(View.GONE);
        }

        // Rebuilt on every bind so the captured item matches the row's current position.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem(item);
            }
        });


        return convertView;
    }

    /**
     * No history entry is added here. Hospitals store pid and hid, while departments and doctors
     * store only their dhid as the hospital id before the next screen starts.
     */
    private void openItem(Object obj) {
        if (obj instanceof Hospital) {
            Hospital hospital = (Hospital) obj;
            Constants.setPidAndHid(activity, hospital.getPid(), hospital.getHid());
            DeptList.start(activity, hospital.getSiteStatus() == 1);
        } else if (obj instanceof Department) {
            Department department = (Department) obj;
            Constants.setHid(activity, department.getDhid());
            DoctorList.start(activity, department.getDmid(), department.getName(), false);
        } else if (obj instanceof Doctor) {
            Doctor doctor = (Doctor) obj;
            Constants.setHid(activity, doctor.getDhid());
            DoctorDetail.start(activity, doctor.getDid(), false, "");
        }
    }
}
