/*
 * Click handler for the more button: opens the full news list screen for the type name and id held
 * by its view.
 */
package com.quavemex.leyi.view;

import android.view.View;

import com.quavemex.leyi.activity.NewsListActivity;

class NewsListView$2 implements View.OnClickListener {

    final NewsListView newsListView;

    NewsListView$2(NewsListView newsListView) {
        this.newsListView = newsListView;
    }

    @Override
    public void onClick(View v) {
        NewsListActivity.start(newsListView.activity, newsListView.typeName, newsListView.typeId);
    }
}
