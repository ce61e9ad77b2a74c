/*
 * Lists patients by name for choosing one, and marks the row at selectedPosition with the
 * ico_selected drawable to the right of its text. getView recycles rows through a ViewHolder kept
 * in the view tag and hides the divider under the last row.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Patient;

import java.util.List;

/**
 * 选择就诊人Adapter
 */
public class LeyiChoosePatientAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private Context context;

	private List<Patient> patients;

	private ViewHolder viewHolder;

	/**
	 * Defaults to 0 and is only read in getView, so the first patient carries the mark.
	 */
	private int selectedPosition;

	public LeyiChoosePatientAdapter(Context context, List<Patient> patients) {
		this.context = context;
		this.patients = patients;
		this.inflater = LayoutInflater.from(context);
	}

	public Patient getPatient(int position) {
		return patients.get(position);
	}

	@Override
	public int getCount() {
		return patients.size();
	}

	@Override
	public Object getItem(int position) {
		return getPatient(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_leyi_choose_patient, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Patient patient = getPatient(position);

		viewHolder.tv.setText(patient.getName());

		if (selectedPosition == position) {
			// The intrinsic-bounds variant sizes the drawable from its own dimensions. Clearing
			// with all nulls removes a mark left over on a recycled row.
			viewHolder.tv.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ico_selected), null);
		} else {
			viewHolder.tv.setCompoundDrawables(null, null, null, null);
		}

		// With 3 patients, row 2 is last and loses its divider, while rows 0 and 1 keep theirs.
		if (position == getCount() - 1) {
			viewHolder.line.setVisibility(View.GONE);
		} else {
			viewHolder.line.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * 选择就诊人ViewHolder
	 */
	class ViewHolder {

		@InjectView(R.id.tv)
		TextView tv;
		@InjectView(R.id.line)
		View line;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
