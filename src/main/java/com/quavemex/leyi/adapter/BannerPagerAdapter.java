/*
 * Pages through a list of Banner images. instantiateItem inflates a page, loads its cover image
 * through BitmapUtils, tags the page with its pager position and attaches a click listener.
 * destroyItem later finds pages by that Integer tag and removes them. Clicks go to the BannerClick
 * set through setBannerClick.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.infohome.Banner;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class BannerPagerAdapter extends BasePagerAdapter {

    List<Banner> banners;
    BannerPagerAdapter$BannerClick bannerClick;
    private BitmapUtils bitmapUtils;
    private LayoutInflater inflater;
    private Context context;

    /**
     * A non-null context is needed before any page is created, since inflater and bitmapUtils are
     * set only here.
     */
    public BannerPagerAdapter(List<Banner> list, Context context) {
        this.banners = list;
        if (context != null) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.banner_default);
        }
    }

    // Any page count other than one is shown as an endless pager
    @Override
    public int getCount() {
        // Position p shows banner p % size, so position 7 with three banners shows banner 1. With
        // zero banners the count is still the maximum, but createBannerView attaches nothing.
        return getPageCount() != 1 ? Integer.MAX_VALUE : 1;
    }

    @Override
    public int getPageCount() {
        return banners == null ? 0 : banners.size();
    }

    public View createBannerView(ViewGroup viewGroup, final int pos) {
        View view = inflater.inflate(R.layout.ad_layout_pager, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        // With no banners, the inflated page is returned without being added to the container.
        if (banners != null && banners.size() != 0) {
            Banner banner = getBanner(pos % banners.size());
            if (banner != null) {
                bitmapUtils.display(iv, banner.getCoverImg());
            }
            viewGroup.addView(view);
            // destroyItem compares this Integer tag with the position it is given to find the page
            // to remove.
            view.setTag(Integer.valueOf(pos));
            iv.setTag(banner);
            // The listener keeps the raw position and reduces it modulo the list size only when
            // the page is clicked.
            view.setOnClickListener(new BannerPagerAdapter$1(this, pos));
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int pos) {
        return createBannerView(viewGroup, pos);
    }

    public Banner getBanner(int pos) {
        return banners == null ? null : banners.get(pos);
    }

    public void setBannerClick(BannerPagerAdapter$BannerClick bannerClick) {
        this.bannerClick = bannerClick;
    }

    /**
     * This overload takes a View as the container, and it only clears the bitmap when that view is
     * itself an ImageView.
     */
    @Override
    public void destroyItem(View view, int position, Object object) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The pager passes only a position, so every child is scanned, and a child is removed when
        // its Integer tag equals that position.
        int count = container.getChildCount();
        int i = 0;
        while (i < count) {
            View view = container.getChildAt(i);
            if (view != null && view.getTag() != null && (view.getTag() instanceof Integer) && ((Integer) view.getTag()).intValue() == position) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(null);
                }
                container.removeView(view);
            }
            i++;
        }
    }

}
