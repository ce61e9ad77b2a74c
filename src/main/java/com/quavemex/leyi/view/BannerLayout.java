/*
 * Layers a full-size ViewPager and a bottom-centred row of indicator dots in a FrameLayout.
 * setAdapter hands the adapter to the pager, rebuilds one dot per real page and highlights the
 * first one. After that, each page change reported by the pager is folded into the real page
 * range, moves the highlight and goes to the listener set through setPageSelected.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quavemex.leyi.adapter.BasePagerAdapter;

/**
 * 横幅：可以左右翻页的 ViewPager，底部居中一排小圆点表示当前页。
 * The adapter may repeat its pages (getCount larger than getPageCount); points and the
 * PageSelected listener get the real page index, position % getPageCount().
 */
public class BannerLayout extends FrameLayout {

    /**
     * 翻到某一页时通知，参数是真实的页序号（0 到 getPageCount() - 1）
     */
    public interface PageSelected {
        void onPageSelected(int position);
    }

    private ViewPager viewPager;
    private LinearLayout pointsLayout;
    /**
     * Read by the page-change callback for getPageCount(). It is null before setAdapter or after
     * setAdapter(null), which counts as zero pages.
     */
    private BasePagerAdapter adapter;
    private PageSelected pageSelectedListener;

    public BannerLayout(Context context) {
        super(context);
        initViews();
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        viewPager = new ViewPager(getContext());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int pageCount = adapter != null ? adapter.getPageCount() : 0;
                if (pageCount > 0) {
                    // With 3 real pages on a repeating adapter, pager position 7 gives index 1.
                    // With zero pages this step is skipped, so there is no division by zero.
                    int index = position % pageCount;
                    selectPoint(index);
                    if (pageSelectedListener != null) {
                        pageSelectedListener.onPageSelected(index);
                    }
                }
            }
        });
        // Added before the dots, so the dots are drawn on top of the pages.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        pointsLayout = new LinearLayout(getContext());
        pointsLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointsParams.bottomMargin = dp(8);
        addView(pointsLayout, pointsParams);
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // which gives 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        createPoints(adapter != null ? adapter.getPageCount() : 0);
        // Marks the first dot directly instead of waiting for a page change. With fewer than two
        // pages there are no dots, so this does nothing.
        selectPoint(0);
    }

    public void setPageSelected(PageSelected listener) {
        pageSelectedListener = listener;
    }

    /**
     * 只有一页或没有页时不显示圆点
     */
    private void createPoints(int pageCount) {
        // Cleared first so that a second setAdapter replaces the dots rather than adding to them.
        pointsLayout.removeAllViews();
        if (pageCount < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < pageCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // 3dp on each side puts 6dp between neighbouring 6dp dots.
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            pointsLayout.addView(new RedPointView(getContext(), true), params);
        }
    }

    private void selectPoint(int index) {
        for (int i = 0; i < pointsLayout.getChildCount(); i++) {
            pointsLayout.getChildAt(i).setSelected(i == index);
        }
        pointsLayout.invalidate();
    }
}
