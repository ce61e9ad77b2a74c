/*
 * Builds a banner from a ViewPager, a translucent title strip aligned to the pager's bottom, and a
 * row of indicator points at its bottom right. When the pager selects a page, the listener moves
 * the selected point and forwards the same index, wrapped by the point count, to an optional
 * listener. setAdapter installs the adapter and creates the points. startAutoScroll starts a
 * BannerTimer that advances the pager every 5 seconds until the view is detached.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.BasePagerAdapter;
import com.quavemex.leyi.tools.DensityUtils;

public class RightPointBannerLayout extends RelativeLayout {
    /**
     * Package-private so BannerTimer can read the pager directly.
     */
    ViewPager viewPager;
    RightPointBannerLayout$PageSelected pageSelectedListener;
    RedPointsLinearLayout pointsLayout;
    private LayoutParams pointsParams;
    private TextView titleView;
    private RightPointBannerLayout$BannerTimer bannerTimer = null;

    public RightPointBannerLayout(Context context) {
        super(context);
        initViews();
    }

    public RightPointBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RightPointBannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        int horizontalPadding = DensityUtils.dip2px(getContext(), 20);
        int verticalPadding = DensityUtils.dip2px(getContext(), 10);
        int pointRadius = (int) getResources().getDimension(R.dimen.banner_red_point_radius);
        viewPager = new ViewPager(getContext());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // 在page跳转时候，调整底部的小圆点
                if (pointsLayout.getPointNum() > 0) {
                    pointsLayout.setSelectedIndex(index % pointsLayout.getPointNum());
                    // 叫其他页面知道
                    if (pageSelectedListener != null) {
                        pageSelectedListener.onPageSelected(index % pointsLayout.getPointNum());
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // The id must be set before the title and points use it in their ALIGN_BOTTOM rules.
        viewPager.setId(R.id.homepage_banner_viewpager);
        addView(viewPager);

        pointsLayout = new RedPointsLinearLayout(getContext(), true);
        // The bottom padding is the vertical padding reduced by half the point radius.
        pointsLayout.setPadding(0, 0, horizontalPadding, verticalPadding - pointRadius / 2);

        pointsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This is 4dp converted to pixels through the display density.
        pointsParams.bottomMargin = (int) (4 * getResources().getDisplayMetrics().density);
        pointsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        pointsParams.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        pointsLayout.setLayoutParams(pointsParams);

        titleView = new TextView(getContext());
        titleView.setTextAppearance(getContext(), R.style.textCommon);
        titleView.getPaint().setFakeBoldText(true);
        // ARGB 0x66000000 is black at alpha 0x66, about 40% opacity, so the image shows through
        // behind the title.
        titleView.setBackgroundColor(0x66000000);
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        titleView.setLayoutParams(param);
        titleView.setPadding(horizontalPadding, verticalPadding, 0, verticalPadding);
        addView(titleView);

        // The points are added after the title so they draw above its strip.
        addView(pointsLayout);
        postInvalidate();
    }

    /**
     * 开始滚动
     */
    public void startAutoScroll() {
        // Only one timer runs at a time, and repeated calls are ignored until detaching clears the
        // field.
        if (bannerTimer == null) {
            // Integer.MAX_VALUE milliseconds is about 24.8 days, so the 5000 ms ticks go on
            // practically without end.
            bannerTimer = new RightPointBannerLayout$BannerTimer(this, Integer.MAX_VALUE, 5000);
            bannerTimer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the field lets a later startAutoScroll create a fresh timer; reattaching alone
        // does not restart scrolling.
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
    }

    public void setAdapter(BasePagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
        // With a null adapter, the points created for an earlier adapter stay unchanged.
        if (pagerAdapter != null && pagerAdapter instanceof BasePagerAdapter) {
            pointsLayout.createPoints(pagerAdapter.getPageCount());
            postInvalidate();
        }
    }

    public void setCurrentItem(int index) {
        // The call is ignored until an adapter has been set.
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // The listener goes to the pager, so it receives the pager's touch events rather than the
        // layout's.
        viewPager.setOnTouchListener(listener);
    }

    public void setPageSelected(RightPointBannerLayout$PageSelected listener) {
        pageSelectedListener = listener;
    }

    public void settext(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

}
