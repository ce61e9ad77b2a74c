/*
 * Shows a JSONArray as pager pages, each an image loaded from the object's image field that hands
 * that object to the ItemClick callback when tapped. Pages are reused through a holder kept in the
 * view tag, and a null array gives zero pages.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;
import com.lidroid.xutils.BitmapUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTopPagerAdapter extends RecyclingPagerAdapter {

    private HomeTopPagerAdapter$ViewHolder viewHolder;
    private Context context;
    private JSONArray items;
    private LayoutInflater inflater;
    private BitmapUtils imageLoader;
    HomeTopPagerAdapter$ItemClick itemClickListener;

    public HomeTopPagerAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        imageLoader = BaseApplication.getBitmapUtils(context, R.color.img_placeholder);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final JSONObject jsonObject;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gallery, null, false);
            viewHolder = new HomeTopPagerAdapter$ViewHolder(this);
            // The inflated root itself is cast to ImageView, so item_gallery's root view must be
            // an ImageView.
            viewHolder.imageView = (ImageView) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HomeTopPagerAdapter$ViewHolder) convertView.getTag();
        }
        try {
            jsonObject = items.getJSONObject(position);
            String url = JSONUtils.getStringFromObject(jsonObject, "image",
                    "");
            imageLoader.display(viewHolder.imageView, url);

            // The listener captures this page's JSON object, so a tap reports the page it was
            // bound to; itemClickListener is checked at click time.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(jsonObject);
                    }
                }
            });

        } catch (JSONException e) {

            // On a JSONException the trace is printed and the view is returned as it is, so a
            // recycled view keeps its earlier image and click listener.
            e.printStackTrace();
        }

        return convertView;
    }

    public void setItemClickListener(HomeTopPagerAdapter$ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
