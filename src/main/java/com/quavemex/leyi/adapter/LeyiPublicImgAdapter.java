/*
 * Supplies banner pages for a pager from a JSONArray whose objects each carry a url.
 * instantiateItem builds a page per position: it inflates the layout, loads the image for the
 * banner at position modulo the array length, adds the page to the container and tags it with the
 * raw position. destroyItem finds that tag and removes the page. With more than one banner the
 * page count is very large, so the same banners repeat as the user pages on. A tap reports the
 * banner index to the registered BannerClick.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.L;
import com.lidroid.xutils.BitmapUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeyiPublicImgAdapter extends BasePagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    JSONArray data;
    BannerClick bannerClickListener;

    /**
     * With a null context, inflater and bitmapUtils stay null, so createPageView needs a non-null
     * context.
     */
    public LeyiPublicImgAdapter(JSONArray data, Context context, BitmapUtils bitmapUtils) {
        this.data = data;
        if (context != null) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.bitmapUtils = bitmapUtils;
        }
    }

    @Override
    public int getPageCount() {
        return data == null ? 0 : data.length();
    }

    /**
     * Precondition: data is non-null. getCount is zero when data is null, so the pager does not
     * reach this method then. For example, with 3 banners, position 7 loads the banner at 7 % 3 =
     * 1.
     */
    public View createPageView(ViewGroup viewGroup, final int position) {
        View view = inflater.inflate(R.layout.item_public_img, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        // With an empty array, the view is returned without being added or tagged, while getCount
        // reports zero pages.
        if (data.length() != 0) {
            JSONObject jsonObject = getJsonObject(position % data.length());
            if (jsonObject != null) {
                bitmapUtils.display(imageView, JSONUtils.getStringFromObject(jsonObject, "url", ""));
            }
            viewGroup.addView(view);
            // the position tag lets destroyItem find this page again
            view.setTag(position);
            imageView.setTag(jsonObject);
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    L.log("banner view click");
                    if (bannerClickListener != null) {
                        // The index reported is the banner index, not the page position: with 3
                        // banners, a tap on page 7 reports 1.
                        bannerClickListener.onBannerClick(position % data.length());
                    }
                }
            });
        }
        return view;
    }

    /**
     * Returns null when data is null, and also when the index is out of range or the element is
     * not an object, since getJSONObject then throws JSONException.
     */
    public JSONObject getJsonObject(int position) {
        JSONObject jsonObject = null;
        try {
            if (data != null) {
                jsonObject = data.getJSONObject(position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * This overload only clears the bitmap, and only when the container is itself an ImageView.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        if (container instanceof ImageView)
            ((ImageView) container).setImageBitmap(null);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int count = container.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            view = container.getChildAt(i);

            // getChildAt returns null for an index past the current child count.
            if ((view != null) && (view.getTag() != null)) {
                if (view.getTag() instanceof Integer) {
                    if (((Integer) view.getTag()).intValue() == position) {
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageBitmap(null);
                        }
                        container.removeView(view);
                    }
                }
            }

        }
    }

    /**
     * Pages loop endlessly only when there is more than one banner.
     */
    @Override
    public int getCount() {
        // Zero banners gives no pages, and a single banner stops the looping.
        return getPageCount() <= 1 ? getPageCount() : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself is the key, and isViewFromObject compares it by identity.
        return createPageView(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setBannerClickListener(BannerClick bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * pos always lies between 0 and the banner count minus one.
     */
    public interface BannerClick {
        void onBannerClick(int pos);
    }
}
