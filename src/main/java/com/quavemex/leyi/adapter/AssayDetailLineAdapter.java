/*
 * Shows a JSONArray as a list of rows, each with a title and a message. getView reuses a row's
 * holder through the view tag, reads the element with getItemJson and copies its "title" and
 * "content" strings into the two text views, with an empty string as the default for each key. A
 * null array gives an empty list.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssayDetailLineAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private JSONArray items;
    /**
     * Holds only the holder of the row bound last; getView reassigns it on each call, so it is
     * valid only within that call.
     */
    private AssayDetailLineAdapter$ViewHolder viewHolder;

    public AssayDetailLineAdapter(Context context, JSONArray items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public JSONObject getItemJson(int pos) {
        JSONObject json = null;
        try {
            // getJSONObject throws when the index is out of range or the element is not an object;
            // that exception is printed and null is returned.
            json = this.items.getJSONObject(pos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.length();
    }

    @Override
    public Object getItem(int position) {
        return getItemJson(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.adapter_layout, parent, false);
            viewHolder = new AssayDetailLineAdapter$ViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AssayDetailLineAdapter$ViewHolder) convertView.getTag();
        }

        JSONObject json= getItemJson(position);
        // getItemJson returns null for a non-object element, and in that case neither text is set.
        if (json != null){
            String title = JSONUtils.getStringFromObject(json, "title","");
            String msg = JSONUtils.getStringFromObject(json, "content","");
            viewHolder.mTvLayoutTitle.setText(title);
            viewHolder.mTvLayoutMsg.setText(msg);
        }

        return convertView;
    }

}
