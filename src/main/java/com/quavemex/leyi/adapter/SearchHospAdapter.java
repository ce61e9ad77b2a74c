/*
 * Lists SearchHospData entries, one item_search_hosp row each, and shows the name and distance in
 * a single text view. Rows are recycled through a holder kept in the view tag, and setHospitals
 * replaces the list and triggers a redraw.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.sh.SearchHospData;

import java.util.List;

public class SearchHospAdapter extends BaseAdapter {

    /**
     * This field is reassigned on every getView call, so it only refers to the row being bound at
     * that moment.
     */
    private SearchHospAdapter$ViewHolder holder;
    private Context context;
    private LayoutInflater inflater;
    private List<SearchHospData> hospitals;

    public SearchHospData getHosp(int position) {
        return hospitals.get(position);
    }

    public SearchHospAdapter(Context context, List<SearchHospData> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
        this.inflater = LayoutInflater.from(context);
    }

    public void setHospitals(List<SearchHospData> hospitals) {
        this.hospitals = hospitals;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return getHosp(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_hosp, parent, false);
            holder = new SearchHospAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchHospAdapter$ViewHolder) convertView.getTag();
        }

        // Builds the text as the name, two spaces, then the distance; for example, name A with
        // distance 3 shows "A  3".
        holder.tv.setText(getHosp(position).getName() + "  "+getHosp(position).getDist());

        return convertView;
    }
}
