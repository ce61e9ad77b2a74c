/*
 * Lists names taken from a JSONArray of objects. getView inflates a row or reuses a recycled one
 * and shows the dName string of the object at that position. getJsonObject backs both getItem and
 * getView, and it returns null rather than throwing. A null array counts as empty.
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
import com.quavemex.leyi.tools.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeyiPublicDmAdapter extends BaseAdapter {

    private Context context;
    private JSONArray data;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the last bound row only; getView replaces it on each call.
     */
    private ViewHolder holder;

    public LeyiPublicDmAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * JSONArray.getJSONObject throws JSONException for an index out of range or an element that is
     * not an object, and a null array throws NullPointerException. All of these are caught and
     * logged, and the method returns null.
     */
    public JSONObject getJsonObject(int position) {
        JSONObject jsonObject = null;
        try {
            jsonObject = data.getJSONObject(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int getCount() {
        // A null array gives zero rows.
        return data == null ? 0 : data.length();
    }

    @Override
    public Object getItem(int position) {
        return getJsonObject(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The holder rides in the row's tag, so a recycled row is rebound without another view
        // lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_public_dm, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The variable holds the dName text, not an object, and the empty string is passed as the
        // fallback.
        String jsonObject = JSONUtils.getStringFromObject(getJsonObject(position), "dName", "");
        holder.mTv.setText(jsonObject);
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.leyi_public_dm_adapter_item_tv)
        TextView mTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
