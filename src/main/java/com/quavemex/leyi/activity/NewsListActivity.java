/*
 * Shows a paged list of news items for one pid; the screen is opened through start with a title
 * and that pid. The list pulls both ways. Pulling down sets isRefresh and reloads from offset 0,
 * while pulling up clears isRefresh and asks for items after those already held. onSuccess clears
 * data only on a refresh, appends the new page, and then updates or creates the adapter. Tapping
 * an item opens WebActivity with its title and url.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.LeyiNewsListAdapter;
import com.quavemex.leyi.bean.newslist.Datum;
import com.quavemex.leyi.bean.newslist.NewsListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, DataCallBack<NewsListBean> {



    @InjectView(R.id.tv_main_title)
    TextView mTvMainTitle;
    @InjectView(R.id.btn_back)
    TextView mBtnBack;



    @InjectView(R.id.lv)
    PullToRefreshListView mLv;

    private List<Datum> data = new ArrayList<>();
    private String pid;
    private String title;
    /**
     * Decides both the offset sent in loadNews and whether onSuccess replaces or appends the rows,
     * so it must be set before each loadNews call.
     */
    private boolean isRefresh = true;

    private LeyiNewsListAdapter adapter;

    public static void start(Activity activity,String title,String pid){
        Intent intent = new Intent(activity,NewsListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("pid",pid);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void handleIntent(Intent initntent) {
        title = initntent.getStringExtra("title");
        pid =initntent.getStringExtra("pid");
    }

    @Override
    public void initViews() {
        mTvMainTitle.setText(title);
        mLv.setMode(PullToRefreshBase.Mode.BOTH);
        mLv.setOnRefreshListener(this);
        isRefresh = true;
        loadNews();
    }

    private void updateAdapter() {
        if (adapter == null) {
            adapter = new LeyiNewsListAdapter(this, data);
            mLv.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        // The click listener is set again on every update, whether the adapter is new or reused.
        adapter.setItemClickListener(new LeyiNewsListAdapter.ItemClick() {
            @Override
            public void onItemClick(Datum bean) {
                WebActivity.start(NewsListActivity.this, bean.getTitle(), bean.getUrl());
            }
        });
    }

    /**
     * Shows no loading dialog, so the only progress shown is the pull-to-refresh indicator.
     */
    @Override
    public void onRequestStart() {

    }

    private void loadNews() {
        // a refresh starts from the beginning, loading more continues after the loaded items
        int page = data.size();
        // For example, with 20 items held, a pull-up requests offset 20 while a pull-down requests
        // 0.
        NetCon.getInformationList(this, isRefresh ? 0 : page, pid, this, NewsListBean.class);
    }

    @Override
    public void onSuccess(NewsListBean s, String response) {
        mLv.onRefreshComplete();
        // A null or empty page stops the spinner but leaves the list as it is, so a refresh that
        // returns nothing keeps the old items.
        if (s == null || s.getData() == null || s.getData().size() == 0) {
            return;
        }

        if (isRefresh) {
            data.clear();
        }
        data.addAll(s.getData());
        updateAdapter();
    }


    @OnClick(R.id.btn_back)
    void clickback() {
        finish();
    }

    @Override
    public void onFailure() {
        mLv.onRefreshComplete();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isRefresh = true;
        loadNews();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isRefresh = false;
        loadNews();
    }
}
