/*
 * Lists SearchHospData entries as hospital rows with a name, an optional distance, an address and
 * an image. getView inflates or recycles an item_hosp_img row and fills its holder. It then picks
 * which of three divider lines to show from the row's place in the list, so the group looks framed
 * at the top and bottom.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.bean.sh.SearchHospData;
import com.quavemex.leyi.tools.Utils;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class LeyiHospImgAdapter extends BaseAdapter {

    private List<SearchHospData> hospitals;
    private BitmapUtils imageLoader;
    private LayoutInflater inflater;
    private LeyiHospImgAdapter$ViewHolder holder;

    public LeyiHospImgAdapter(Context context, List<SearchHospData> hospitals) {
        this.hospitals = hospitals;
        inflater = LayoutInflater.from(context);
        // The loader comes from BaseApplication and is configured with the no_img drawable.
        imageLoader = BaseApplication.getBitmapUtils(context, R.drawable.no_img);
    }

    public SearchHospData getHospitalAt(int index) {
        return hospitals.get(index);
    }

    @Override
    public int getCount() {
        // hospitals must be non-null, since size() is called on it directly.
        return hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return getHospitalAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView= inflater.inflate(R.layout.item_hosp_img, parent, false);
            holder = new LeyiHospImgAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);

        } else {
            holder = (LeyiHospImgAdapter$ViewHolder) convertView.getTag();
        }
        SearchHospData data = getHospitalAt(position);
        holder.mTvName.setText(data.getName());
        // The distance view is hidden when Utils.isEmpty reports an empty distance. Otherwise it
        // is set and shown again, which undoes a hide left over on a recycled row.
        if(Utils.isEmpty(data.getDist())) {
            holder.mTvDist.setVisibility(View.GONE);
        } else {
            holder.mTvDist.setText(data.getDist());
            holder.mTvDist.setVisibility(View.VISIBLE);
        }
        holder.mTvDisc.setText(data.getAddress());
        imageLoader.display(holder.mIv, data.getImage());

        // A single row gets the top line and the full bottom line. With 3 rows, row 0 gets the top
        // line and the partial bottom line, row 1 only the partial bottom line, and row 2 only the
        // full bottom line.
        if(getCount() == 1) {
            holder.lineup.setVisibility(View.VISIBLE);
            holder.lineDownFull.setVisibility(View.VISIBLE);
            holder.lineDownPart.setVisibility(View.GONE);
        } else {
            if(position == 0) {
                holder.lineup.setVisibility(View.VISIBLE);
                holder.lineDownPart.setVisibility(View.VISIBLE);
                holder.lineDownFull.setVisibility(View.GONE);
            } else if(position == getCount() - 1) {
                holder.lineup.setVisibility(View.GONE);
                holder.lineDownPart.setVisibility(View.GONE);
                holder.lineDownFull.setVisibility(View.VISIBLE);
            } else {
                holder.lineup.setVisibility(View.GONE);
                holder.lineDownFull.setVisibility(View.GONE);
                holder.lineDownPart.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
