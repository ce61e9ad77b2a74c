/*
 * News tab that loads /information/home through NetCon and rebuilds three blocks from each reply:
 * a banner pager, a recommended-doctor section and one NewsListView per news category. init sizes
 * and hides the banner, hooks pull-to-refresh to the same loadData, and starts the first load with
 * the spinner on. The fragment itself is the DataCallBack. Its callbacks stop the spinner, and
 * they return early once the injected views are gone.
 */
package com.quavemex.leyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseFragment;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.WebActivity;
import com.quavemex.leyi.adapter.BannerPagerAdapter;
import com.quavemex.leyi.adapter.BannerPagerAdapter$BannerClick;
import com.quavemex.leyi.bean.infohome.Banner;
import com.quavemex.leyi.bean.infohome.Datum;
import com.quavemex.leyi.bean.infohome.InfoHomeBean;
import com.quavemex.leyi.bean.infohome.News;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.ViewUtils;
import com.quavemex.leyi.view.DrVerView;
import com.quavemex.leyi.view.NewsListView;
import com.quavemex.leyi.view.RightPointBannerLayout;
import com.quavemex.leyi.view.RightPointBannerLayout$PageSelected;

import java.util.List;

/**
 * 资讯 tab：轮播、推荐医生和各类资讯（每类一个 NewsListView），数据来自 /information/home。
 */
public class NewsFragment extends BaseFragment implements DataCallBack<InfoHomeBean> {

    @InjectView(R.id.news_refresh)
    SwipeRefreshLayout refreshLayout;
    @InjectView(R.id.news_banner)
    RightPointBannerLayout bannerLayout;
    @InjectView(R.id.news_doctors)
    View doctorsSection;
    @InjectView(R.id.news_doctor_list)
    LinearLayout doctorsLayout;
    @InjectView(R.id.news_content)
    LinearLayout newsContent;

    private BaseActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void init() {
        activity = (BaseActivity) getActivity();
        // 轮播高度为屏幕宽度的 17/32，与首页轮播相同
        ViewUtils.setViewHeight(bannerLayout, (int) (ScreenUtils.getScreenWidth(activity) * 17f / 32f));
        // Hidden until a reply with banners arrives, so an empty block never shows.
        bannerLayout.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Turned on by hand because a swipe, which would show the spinner by itself, does not
        // start the first load.
        refreshLayout.setRefreshing(true);
        loadData();
    }

    private void loadData() {
        NetCon.getInformationHome(activity, this, InfoHomeBean.class);
    }

    @Override
    public void onSuccess(InfoHomeBean data, String rawData) {
        // A null view field means the views were reset before the reply came; returning here
        // avoids touching them.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // An empty reply leaves the previous content as it was; only the spinner stops.
        if (data == null || data.getDatum() == null) {
            return;
        }
        Datum datum = data.getDatum();
        showBanners(datum.getBanners());
        showDoctors(datum);
        showNews(datum.getNews());
    }

    @Override
    public void onFailure() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestStart() {
    }

    private void showBanners(final List<Banner> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        bannerLayout.setVisibility(View.VISIBLE);
        BannerPagerAdapter adapter = new BannerPagerAdapter(banners, activity);
        adapter.setBannerClick(new BannerPagerAdapter$BannerClick() {
            @Override
            public void onBannerClick(int position) {
                // Looks up the captured list by the adapter's position, so each click matches the
                // list given to this adapter, even after a later refresh builds a new one.
                Banner banner = banners.get(position);
                WebActivity.start(activity, banner.getTitle(), detailUrl(banner.getAid()));
            }
        });
        bannerLayout.setAdapter(adapter);
        // Shows the first page's title up front; the listener below updates it on each later page
        // change.
        bannerLayout.settext(banners.get(0).getTitle());
        bannerLayout.setPageSelected(new RightPointBannerLayout$PageSelected() {
            @Override
            public void onPageSelected(int pageIndex) {
                // Guards against an index beyond the list, which would make banners.get throw.
                if (pageIndex < banners.size()) {
                    bannerLayout.settext(banners.get(pageIndex).getTitle());
                }
            }
        });
        bannerLayout.startAutoScroll();
    }

    private void showDoctors(Datum datum) {
        // Cleared before the empty check, so a refresh without doctors does not leave the old ones
        // on screen.
        doctorsLayout.removeAllViews();
        if (datum.getDoctors() == null || datum.getDoctors().isEmpty()) {
            doctorsSection.setVisibility(View.GONE);
            return;
        }
        doctorsSection.setVisibility(View.VISIBLE);
        doctorsLayout.addView(new DrVerView(activity, datum.getDoctors()).getView());
    }

    /**
     * 每类资讯一个 NewsListView，刷新时整体重建。
     */
    private void showNews(List<News> newsList) {
        newsContent.removeAllViews();
        if (newsList == null) {
            return;
        }
        for (News news : newsList) {
            if (news == null) {
                // Null categories are skipped, and a null list leaves the content area empty after
                // the clear above.
                continue;
            }
            NewsListView view = new NewsListView(activity, news.getTitle(), news.getPid(), news);
            newsContent.addView(view.getView());
        }
    }

    /**
     * 文章详情页地址，与 NewsListView 中点击资讯打开的地址相同。
     */
    private static String detailUrl(String aid) {
        return "http://api.newsportal.example/information/detail?aid=" + aid;
    }
}
