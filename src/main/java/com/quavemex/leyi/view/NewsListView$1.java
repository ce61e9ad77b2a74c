/*
 * Click handler for one news item: builds the article detail address by appending the item's aid
 * as a query value, then opens it in the web screen under the item's title.
 */
package com.quavemex.leyi.view;

import android.view.View;

import com.quavemex.leyi.activity.WebActivity;
import com.quavemex.leyi.bean.infohome.Datum;

class NewsListView$1 implements View.OnClickListener {

    final NewsListView listView;
    final Datum datum;

    NewsListView$1(NewsListView listView, Datum datum1) {
        this.listView = listView;
        this.datum = datum1;
    }

    @Override
    public void onClick(View v) {
        String url = (new StringBuilder("http://api.newsportal.example/information/detail?aid=")).append(datum.getAid()).toString();
        WebActivity.start(listView.activity, datum.getTitle(), url);
    }
}
