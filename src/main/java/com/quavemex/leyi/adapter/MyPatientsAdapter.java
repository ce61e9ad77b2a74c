/*
 * Feeds a list of at most three rows: one per patient, plus a trailing add row while there are
 * fewer than three patients. getPatient returns null for any position past the list, and getView
 * uses that null to draw the add row with an add icon, hiding the name and info fields. Patient
 * rows show the name, a formatted phone line, a head icon and the last character of the name.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.bean.patientlist.Patient;

import java.util.List;

public class MyPatientsAdapter extends BaseAdapter {
    private Context context;

    private List<Patient> patients;

    public MyPatientsAdapter(Context context, List<Patient> patients) {
        this.context = context;
        this.patients = patients;
        inflater = LayoutInflater.from(context);
    }

    public Patient getPatient(int position) {
        // A null, empty or too-short list yields null instead of throwing, which is how the extra
        // add position is detected.
        return (null != this.patients && patients.size() > 0 && position < patients
                .size()) ? this.patients.get(position) : null;
    }

    @Override
    public int getCount() {
        // Worked values: 0 patients give 1 row and 2 give 3, while 3 or more give 3, so with three
        // or more patients no add row appears and patients past the third are never shown.
        return patients.size() < 3 ? patients.size() + 1 : 3;
    }

    @Override
    public Object getItem(int position) {
        return getPatient(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater inflater;
    private MyPatientsAdapter$ViewHolder holder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_my_patient, parent,
                    false);
            holder = new MyPatientsAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyPatientsAdapter$ViewHolder) convertView.getTag();
        }

        Patient patient = getPatient(position);
        if (null == patient) {
            holder.mTvPatientName.setVisibility(View.GONE);
            holder.mTvPatientInfo.setVisibility(View.GONE);
            holder.mTvAdd.setVisibility(View.VISIBLE);
            holder.mIv.setImageResource(R.drawable.ic_patient_add);
            // Cleared because a recycled view may still hold a patient's character.
            holder.tvFirstName.setText("");
        } else {
            holder.mTvPatientName.setVisibility(View.VISIBLE);
            holder.mTvPatientInfo.setVisibility(View.VISIBLE);
            holder.mTvAdd.setVisibility(View.GONE);

            holder.mTvPatientName.setText(patient.getName());
            holder.mTvPatientInfo.setText(context.getResources().getString(
                    R.string.patient_phone_format, patient.getPhone()));
            holder.mIv.setImageResource(R.drawable.ic_patient_head);
            
            String firstName = patient.getName().substring(patient.getName().length()-1);
            holder.tvFirstName.setText(firstName);
        }

        return convertView;
    }

}
