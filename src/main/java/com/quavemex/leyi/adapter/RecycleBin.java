package com.quavemex.leyi.adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * The RecycleBin facilitates reuse of views across layouts. The RecycleBin has two levels of
 * storage: ActiveViews and ScrapViews. ActiveViews are those views which were onscreen at the
 * start of a layout. At the end of layout, all views in ActiveViews are demoted to ScrapViews.
 * ScrapViews are old views that could potentially be used by the adapter to avoid allocating
 * views unnecessarily.
 */
public class RecycleBin {

    /**
     * Unsorted views that can be used by the adapter as a convert view.
     */
    private SparseArray<View> currentScrap;

    /**
     * Views that were on screen at the start of layout. At the end of layout all views in
     * activeViews are moved to the scrap views.
     */
    private View[] activeViews = new View[0];

    /**
     * Unsorted views that can be used by the adapter as a convert view.
     */
    private SparseArray<View>[] viewTypeCaches;

    /**
     * Zero until setViewTypeCount runs. getScrapView, addScrapView and pruning rely on it being
     * set.
     */
    private int mViewTypeCount;

    private int[] activePositions;
    {
        activePositions = new int[0];
    }

    /**
     * Remove and return a view from the specified sparse array if it is a scrap view for
     * the specified position.
     *
     * @see SparseArray#keyAt(int)
     */
    static View retrieveFromScrap(SparseArray<View> viewsMap, int position) {
        // Prefers the view last used at this position. Otherwise it takes the entry with the
        // highest key, since SparseArray keeps keys sorted. For keys {2, 5, 7}, position 5 returns
        // the view at 5 and position 9 the view at 7. An empty map returns null.
        int size = viewsMap.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPosition = viewsMap.keyAt(i);
                View view = viewsMap.get(fromPosition);
                if (fromPosition == position) {
                    // Returning right after the remove means the loop never runs on the shrunken
                    // map.
                    viewsMap.remove(fromPosition);
                    return view;
                }
            }
            int index = size - 1;
            View r = viewsMap.valueAt(index);
            viewsMap.remove(viewsMap.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    /**
     * 每种类型的缓存容量大于 {@link #activeViews} 时，清除 multiple-type caches 中多余的 views
     */
    @SuppressWarnings("unchecked")
    private void pruneScrapViews() {
        // Each type's scrap is capped at the number of active slots.
        int maxViews = activeViews.length;

        // 获取the number of distinct view types
        int viewTypeCount = mViewTypeCount;

        final SparseArray<View>[] multiple = viewTypeCaches;
        // 按照类型，移除该类型视图缓存容器中大于 contain-holder（activeViews） 多余的item
        for (int i = 0; i < viewTypeCount; i++) {
            final SparseArray<View> scrapPerType = multiple[i];
            final int size = scrapPerType.size();
            final int toBePruned = size - maxViews;
            // Each removal shortens the array, so size-j-1 is always the current last entry. With
            // size 5 and max 3, indexes 4 then 3 go, keeping the lowest keys.
            for (int j = 0; j < toBePruned; j++) {
                scrapPerType.remove(scrapPerType.keyAt(size-j -1));
            }
        }
    }

    /**
     * 根据position 与 viewtype拿出与 view 相对应的缓存 views
     */
    View getScrapView(int position, int viewType) {
        // With one type the viewType argument is ignored. An out-of-range type yields null, so the
        // caller builds a new view.
        if (mViewTypeCount == 1) {
            return retrieveFromScrap(currentScrap, position);
        } else if (viewType >= 0 && viewType < viewTypeCaches.length) {
            return retrieveFromScrap(viewTypeCaches[viewType], position);
        }
        return null;
    }

    /**
     * 从{@link #activeViews} 移动 views到 {@link #currentScrap}
     * 从{@link #activePositions} 移动 positions
     */
    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activePositions = this.activePositions;
        final boolean multipleScraps = mViewTypeCount > 1;

        SparseArray<View> scrapViews = currentScrap;

        final int count = activeViews.length;

        // Scrap is keyed by slot index i, and activePositions[i] picks the type cache. Negative
        // types are discarded.
        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i]; //view
            if (victim != null) {
                final int whichScrap = activePositions[i]; //itemviewtype
                activeViews[i] = null; //remove 
                activePositions[i] = -1;
                if (shouldStoreViewType(whichScrap)) {
                    if (multipleScraps) {
                        scrapViews = viewTypeCaches[whichScrap];
                    }
                    scrapViews.put(i, victim);
                    // setAccessibilityDelegate exists only from API 14, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        // Clear any system-set accessibility delegate.
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }
        // Trimming runs after every view is moved, so the caps see the final sizes.
        pruneScrapViews();
    }

    /**
     * 设置缓存 View types 容量 和 cache-scraps
     *
     * @param count The number of view type entries
     * @see RecyclingPagerAdapter#getViewTypeCount()
     */
    public void setViewTypeCount(int count) {
        // Replaces every cache and discards existing scrap. currentScrap aliases slot 0, so the
        // single-type path shares that cache.
        if (count < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        //noinspection unchecked
        SparseArray<View>[] scrapViews = new SparseArray[count];
        for (int i = 0; i < count; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        mViewTypeCount = count;
        currentScrap = scrapViews[0];
        viewTypeCaches = scrapViews;
    }

    /**
     * @param scrap the view to add
     * Add a view as a scrap
     */
    void addScrapView(View scrap, int position, int viewType) {
        // With several types, viewType must lie in [0, count) or indexing throws. A put at an
        // existing position replaces the earlier scrap.
        if (mViewTypeCount == 1) {
            currentScrap.put(position, scrap);
        } else {
            viewTypeCaches[viewType].put(position, scrap);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Clear any system-set accessibility delegate.
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * 检查 itemViewType 是否不小于 0
     *
     * @param viewType View type
     * @return True if view type should be stored
     */
    protected boolean shouldStoreViewType(int viewType) {
        // Negative types, such as AdapterView.ITEM_VIEW_TYPE_IGNORE, are never cached; subclasses
        // may narrow this further.
        return viewType >= 0;
    }
}
