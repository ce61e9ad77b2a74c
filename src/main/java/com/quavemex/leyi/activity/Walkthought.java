/*
 * Shows a four-page swipeable intro with a circle page indicator. On setup it stores the
 * "key_splash_page" flag as "true", which Splash reads to skip this screen on later launches. The
 * pages are built as views, collected in order, and handed to a pager adapter.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.LeyiMyPagerAdapter;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.view.MyViewPager;
import com.quavemex.leyi.view.SplashItemView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 引导页
 */
public class Walkthought extends BaseActivity {
    @InjectView(R.id.pager)
    MyViewPager mPager;
    @InjectView(R.id.indicator_default)
    CircleIndicator mIndicatorDefault;
    private LeyiMyPagerAdapter pagerAdapter;

    /**
     * Shared by all instances; this class only resets it to false in onDestroy.
     */
    public static boolean isRunning;
    private List<View> pageViews = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.act_wile;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Pages appear in the order this method is called.
     */
    private void addPage(int id, int backgroundId, boolean isLast) {
        SplashItemView item = new SplashItemView(this, id, backgroundId, isLast);
        pageViews.add(item.getView());
    }

    @Override
    public void initViews() {
        // The flag is written as soon as the intro is built, so leaving it early still counts as
        // seen.
        LocalStorage.getInstance(this).putString("key_splash_page", "true");
        addPage(R.drawable.img_page_1, R.color.walk_bg_1, false);
        addPage(R.drawable.img_page_2, R.color.walk_bg_2, false);
        addPage(R.drawable.img_page_3, R.color.walk_bg_3, false);
        // Only the final page is built with isLast set to true.
        addPage(R.drawable.img_page_4, R.color.walk_bg_4, true);
        pagerAdapter = new LeyiMyPagerAdapter(pageViews);
        mPager.setAdapter(pagerAdapter);
        // The indicator is bound after the adapter is set so it can read the page count.
        mIndicatorDefault.setViewPager(mPager);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }
}
