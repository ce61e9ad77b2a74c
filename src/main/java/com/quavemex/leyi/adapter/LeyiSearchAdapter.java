/*
 * Shows hospital, department and doctor search results in one list, in that order, with each
 * section capped at three rows until its load-more row is tapped. Three expanded flags decide each
 * section's visible count. getCount, getItem and getView all recompute those counts and map a flat
 * position onto the right list by subtracting the sizes of earlier sections. setData swaps the
 * lists, replaces null with empty ones and resets the flags before redrawing, and tapping a row
 * records it in history, stores ids through Constants and starts the matching screen.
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
import com.quavemex.leyi.tools.HistoryUtils;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class LeyiSearchAdapter extends BaseAdapter {
    private List<Hospital> hospitals;
    private List<Department> departments;
    private List<Doctor> doctors;
    private LayoutInflater inflater;
    private LeyiSearchAdapter$ViewHolder holder;
    private Activity activity;

    /**
     * Per-section flag, true once the whole section is shown: either it has at most three items or
     * the user tapped load more.
     */
    boolean hospitalsExpanded;
    boolean departmentsExpanded;
    boolean doctorsExpanded;

    public LeyiSearchAdapter(Activity activity, List<Hospital> hospitals, List<Department> departments, List<Doctor> doctors) {
        this.activity = activity;
        this.hospitals = hospitals;
        this.departments = departments;
        this.doctors = doctors;
        this.inflater = LayoutInflater.from(activity);
        // Replaces null lists and sets the first expanded flags before the list can ask for
        // getCount.
        ensureLists();
    }

    private int countAll(List list) {
        return list.size();
    }

    private int limitedCount(List list) {
        // Caps a section at three rows: a list of 5 gives 3, a list of 2 gives 2.
        return (list.size() <= 3) ? list.size() : 3;
    }

    /**
     * Rows shown for one section: all of them when expanded, else at most three.
     */
    private int visibleCount(boolean expanded, List list) {
        return expanded ? countAll(list) : limitedCount(list);
    }

    /**
     * After this call none of the three lists is null, which getCount, getItem and getView rely
     * on.
     */
    private void ensureLists() {
        if (departments == null) {
            departments = new ArrayList<>();
        }
        if (doctors == null) {
            doctors = new ArrayList<>();
        }
        if (hospitals == null) {
            hospitals = new ArrayList<>();
        }
        refreshExpanded();
    }

    /**
     * A section counts as expanded from the start when it fits in the cap, so it never gets a
     * load-more row. For example, 2 hospitals give 2 >= 2, true, while 7 give 3 >= 7, false.
     */
    private void refreshExpanded() {
        doctorsExpanded = doctorsExpanded = departmentsExpanded = hospitalsExpanded = false;
        hospitalsExpanded = limitedCount(hospitals) >= countAll(hospitals);
        departmentsExpanded = limitedCount(departments) >= countAll(departments);
        doctorsExpanded = limitedCount(doctors) >= countAll(doctors);
    }

    /**
     * Any list may be null. ensureLists also collapses the sections again, so expansions from an
     * earlier result set are dropped.
     */
    public void setData(List<Hospital> hospitals, List<Department> departments, List<Doctor> doctors) {
        this.hospitals = hospitals;
        this.departments = departments;
        this.doctors = doctors;
        ensureLists();
        LeyiSearchAdapter.this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        int hCount, dCount, docCount;
        hCount = visibleCount(hospitalsExpanded, hospitals);
        dCount = visibleCount(departmentsExpanded, departments);
        docCount = visibleCount(doctorsExpanded, doctors);

        // With 7 hospitals collapsed, 2 departments, and 5 doctors collapsed, this is 3 + 2 + 3 =
        // 8.
        return hCount + dCount + docCount;
    }

    @Override
    public Object getItem(int position) {
        int hCount, dCount, docCount;
        hCount = visibleCount(hospitalsExpanded, hospitals);
        dCount = visibleCount(departmentsExpanded, departments);
        docCount = visibleCount(doctorsExpanded, doctors);

        // With visible counts 3, 2 and 3, position 4 lies past the hospitals and maps to
        // departments.get(1); position 6 maps to doctors.get(6 - 3 - 2) = doctors.get(1).
        if (position < hCount) {
            return hospitals.get(position);
        } else if (position < hCount + dCount) {
            return departments.get(position - hCount);
        } else if (position < hCount + dCount + docCount){
            return doctors.get(position - hCount - dCount);
        } else {
            // Positions at or past the total map to null, which getView draws as an empty row.
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The load-more label is set once at inflation, since every row of this adapter uses the
        // same text.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search, parent, false);
            holder = new LeyiSearchAdapter$ViewHolder(this, convertView);
            holder.mTvLoadMore.setText(R.string.search_load_more);
            convertView.setTag(holder);
        } else {
            holder = (LeyiSearchAdapter$ViewHolder) convertView.getTag();
        }

        // The section counts below come from the same flags getItem used, so the item and its
        // isLast test agree.
        final Object item = getItem(position);
        String parent$Msg = "";
        String right$Msg = "";
        String left$Msg;
        final int loadMoreCategory;
        boolean isLast = false;
        boolean showLoadMore;
        int hCount, dCount, docCount;

        hCount = visibleCount(hospitalsExpanded, hospitals);
        dCount = visibleCount(departmentsExpanded, departments);
        docCount = visibleCount(doctorsExpanded, doctors);
        showLoadMore = false;

        if (item instanceof Hospital) {
            Hospital hospital = (Hospital) item;
            // The header appears only on the row holding the section's first element, found by
            // indexOf. It shows once per section and carries the full list size, not the number
            // shown.
            if (hospitals.indexOf(hospital) == 0) {
                parent$Msg = "找到" + hospitals.size() + "个医院结果";
            }
            left$Msg = hospital.getName();
            right$Msg = hospital.getLevel();
            // Marks the final visible hospital row; with 3 shown, that is position 2.
            isLast = position == hCount - 1;

            int tReg, fReg, tQueue, tAssay, tPay;
            // Without a service object, the badges are hidden further below.
            if (hospital.getService() != null) {
                tReg = hospital.getService().getTicket();
                fReg = hospital.getService().getRegistered();
                tQueue = hospital.getService().getQueue();
                tAssay = hospital.getService().getAssay();
                tPay = hospital.getService().getAccount();

                // The registration badge shows when either ticket or registered is positive; each
                // other badge needs its own count above zero.
                holder.tvReg.setVisibility((tReg > 0 || fReg > 0) ? View.VISIBLE : View.GONE);
                holder.tvQueue.setVisibility(tQueue > 0 ? View.VISIBLE : View.GONE);
                holder.tvAssay.setVisibility(tAssay > 0 ? View.VISIBLE : View.GONE);
                holder.tvPay.setVisibility(tPay > 0 ? View.VISIBLE : View.GONE);
            }


            // Category codes 0, 1 and 2 tell the load-more click which section flag to set.
            loadMoreCategory = 0;
            if (!hospitalsExpanded && isLast) {
                showLoadMore = true;
            }
        } else if (item instanceof Department) {
            Department department = (Department) item;
            if (departments.indexOf(department) == 0) {
                parent$Msg = "找到" + departments.size() + "个科室结果";
            }
            left$Msg = department.getName();

            // The hospital name is appended only when non-empty, giving name-hospital.
            if (!Utils.isEmpty(department.getHospital())) {
                left$Msg += "-" + department.getHospital();
            }
            // The last department row sits just before the doctors: with 3 hospitals and 2
            // departments shown, that is position 4.
            isLast = position == dCount + hCount - 1;
            loadMoreCategory = 1;
            if (!departmentsExpanded && isLast) {
                showLoadMore = true;
            }
        } else if (item instanceof Doctor) {
            Doctor doctor = (Doctor) item;
            if (doctors.indexOf(doctor) == 0) {
                parent$Msg = "找到" + doctors.size() + "个医生结果";
            }
            left$Msg = doctor.getName();
            // The hospital is appended only when a department is present, so a doctor with a
            // hospital but no department shows just the name.
            if (!Utils.isEmpty(doctor.getDepartment())) {
                left$Msg += "-" + doctor.getDepartment();
                if (!Utils.isEmpty(doctor.getHospital())) {
                    left$Msg += "-" + doctor.getHospital();
                }
            }
            loadMoreCategory = 2;
            // The last doctor row is the last row of the whole list.
            isLast = position == docCount + dCount + hCount - 1;
            if (!doctorsExpanded && isLast) {
                showLoadMore = true;
            }
        } else {
            // Reached only for the null item of an out-of-range position; -1 matches no category.
            left$Msg = "";
            loadMoreCategory = -1;
        }
        // Only hospital rows carry service badges; a recycled hospital row must not keep them.
        if (!(item instanceof Hospital) || ((Hospital) item).getService() == null) {
            holder.tvReg.setVisibility(View.GONE);
            holder.tvQueue.setVisibility(View.GONE);
            holder.tvAssay.setVisibility(View.GONE);
            holder.tvPay.setVisibility(View.GONE);
        }

        // The header and the right text are hidden when empty, so a recycled row does not keep
        // text from another section.
        if (Utils.isEmpty(parent$Msg)) {
            holder.mTvParent.setVisibility(View.GONE);
        } else {
            holder.mTvParent.setVisibility(View.VISIBLE);
            holder.mTvParent.setText(parent$Msg);
        }

        if (Utils.isEmpty(right$Msg)) {
            holder.mTvRight.setVisibility(View.GONE);
        } else {
            holder.mTvRight.setVisibility(View.VISIBLE);
            holder.mTvRight.setText(right$Msg);
        }

        holder.mTvLeft.setText(left$Msg);

        // Load more appears only on the last visible row of a collapsed section. Its listener
        // captures that row's category and is replaced on each bind.
        if (showLoadMore) {
            holder.line.setVisibility(View.VISIBLE);
            holder.mTvLoadMore.setVisibility(View.VISIBLE);
            holder.mTvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (loadMoreCategory) {
                        case 0:
                            hospitalsExpanded = true;
                            break;
                        case 1:
                            departmentsExpanded = true;
                            break;
                        case 2:
                            doctorsExpanded = true;
                            break;
                        default:
                            break;
                    }

                    // Setting the flag raises that section's visible count. notifyDataSetChanged
                    // makes the list re-query getCount and rebind rows, and from then on the flag
                    // keeps the control hidden for that section.
                    if (loadMoreCategory >= 0) {
                        notifyDataSetChanged();
                    }
                }
            });


        } else {
            holder.mTvLoadMore.setVisibility(View.GONE);
            // Without load more, the divider is hidden under a section's last row and shown
            // between other rows.
            if (isLast) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
        }
        
        // Rebuilt on each bind because item belongs to this position; a recycled row must not open
        // its previous item.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem(item);
            }
        });

        return convertView;
    }

    /**
     * Each branch adds the item to history, stores its pid and a hospital id through Constants,
     * and only then starts the next screen. Hospitals pass whether siteStatus equals 1 to
     * DeptList, departments and doctors use dhid as the hospital id, and any other object does
     * nothing.
     */
    private void openItem(Object obj) {
        if (obj instanceof Hospital) {
            Hospital hospital = (Hospital) obj;
            HistoryUtils.add(activity, hospital);
            Constants.setPidAndHid(activity, hospital.getPid(), hospital.getHid());
            DeptList.start(activity, hospital.getSiteStatus() == 1);
        } else if (obj instanceof Department) {
            Department department = (Department) obj;
            HistoryUtils.add(activity, department);
            Constants.setPidAndHid(activity, department.getPid(), department.getDhid());
            DoctorList.start(activity, department.getDmid(), department.getName(), false);
        } else if (obj instanceof Doctor) {
            Doctor doctor = (Doctor) obj;
            HistoryUtils.add(activity, doctor);
            Constants.setHid(activity, doctor.getDhid());
            Constants.setPidAndHid(activity, doctor.getPid(), doctor.getDhid());
            DoctorDetail.start(activity, doctor.getDid(), false, "");
        }
    }
}
