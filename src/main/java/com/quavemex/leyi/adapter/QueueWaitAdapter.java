/*
 * Shows a JSONArray of queue-wait entries in a list, with one inflated item_queue_wait row per
 * array element. getView reuses the view holder tagged on a recycled row, fetches the element
 * through getJsonItem, and writes its strings into the holder's text views and into the label and
 * content pairs of three sub-layouts. setJsonData swaps the array and asks the list to redraw.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueueWaitAdapter extends BaseAdapter {

    private QueueWaitAdapter$ViewHolder holder;
    private Context context;
    private LayoutInflater inflater;
    private JSONArray data;

    private int position = -1;

    /**
     * Returns null instead of throwing when the index is out of range or the element is not a
     * JSONObject.
     */
    public JSONObject getJsonItem(int position) {
        try {
            return data.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public QueueWaitAdapter(Context context, JSONArray jsonData) {
        this.context = context;
        this.data = jsonData;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Looks up tv_label and tv_content inside the given sub-layout rather than the whole row, so
     * each of the three sub-layouts gets its own label and value.
     */
    private void setTexts(View v, String label, String text) {
        TextView tvLabel = ButterKnife.findById(v,R.id.tv_label);
        TextView tvCont = ButterKnife.findById(v,R.id.tv_content);
        tvLabel.setText(label);
        tvCont.setText(text);
    }

    private void setLabel(TextView v,String text){
        v.setText(text);
    }

    public void setJsonData(JSONArray data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        return getJsonItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and given a holder, stored as its tag, only when no view is passed
        // in for reuse; a recycled view already carries its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_queue_wait, parent, false);
            holder = new QueueWaitAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (QueueWaitAdapter$ViewHolder) convertView.getTag();
        }

        JSONObject jsonObject = getJsonItem(position);
        // When the element can't be read, nothing is written, and a recycled row keeps whatever it
        // showed before.
        if (jsonObject != null) {
            setLabel(holder.mTvTime,JSONUtils.getStringFromObject(jsonObject,"timeStr",""));
            setLabel(holder.mTvTitle, JSONUtils.getStringFromObject(jsonObject,"title",""));
            setLabel(holder.mTvWaits,JSONUtils.getStringFromObject(jsonObject,"waits",""));
            setLabel(holder.mTvLast,JSONUtils.getStringFromObject(jsonObject,"last",""));
            setLabel(holder.mTvTag,JSONUtils.getStringFromObject(jsonObject,"tag",""));

            setTexts(holder.layoutPatient,"就诊人",JSONUtils.getStringFromObject(jsonObject,"name",""));
            setTexts(holder.layoutHosp,"检查医院",JSONUtils.getStringFromObject(jsonObject,"hospital",""));
            setTexts(holder.layoutDr,"医 师",JSONUtils.getStringFromObject(jsonObject,"doctor",""));
        }
        return convertView;
    }

}
