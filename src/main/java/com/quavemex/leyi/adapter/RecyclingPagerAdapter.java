package com.quavemex.leyi.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * An adapter subclass that can be used to back a
 * {@link android.support.v4.view.ViewPager} for efficient reuse of ItemViews.
 * When views are scrolled off screen they are added to a pool of scrap views within
 * this adapter for later reuse as the page changes.
 * Otherwise, this adapter behaves very similarly to {@link PagerAdapter}.
 **/
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final RecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    /**
     * getViewTypeCount is called here, before subclass fields are initialized. An override must
     * therefore return a constant of at least 1.
     */
    RecyclingPagerAdapter(RecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    /**
     * @return ViewTypeCount
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Get the type of View that will be created by {@link #getView} for the specified item.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Make a view to hold each page.
     *
     * @param position    page position that requires this view
     * @param convertView if non-null, this is a previously used view
     * @param container   The containing View which contains pages
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    /**
     * @see PagerAdapter#destroyItem(ViewGroup, int, Object)
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached before caching so that a later addView in instantiateItem gets a
        // view without a parent.
        View view = (View) object;
        container.removeView(view);

        // The type is recomputed from position, so it must match the type the view was built with.
        final int viewType = getItemViewType(position);
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    /**
     * @see PagerAdapter#instantiateItem(ViewGroup, int)
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        final int viewType = getItemViewType(position);
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            // A cached view is offered as convertView. getView must return a view that has no
            // parent.
            view = recycleBin.getScrapView(position, viewType);
        }
        view = getView(position, view, container);
        container.addView(view);
        // The view itself serves as the page key, which isViewFromObject compares by identity.
        return view;
    }

    /**
     * @see PagerAdapter#isViewFromObject(View, Object)
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views move to scrap before the pager learns of the change.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }
}
