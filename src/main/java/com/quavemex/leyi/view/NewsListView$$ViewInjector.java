/*
 * Fills a news list view's seven view fields from a view source and clears them again. inject
 * looks up each id as a required view, so a layout missing any of them fails at that lookup, with
 * the string naming the field for the error. reset nulls every field so the target no longer holds
 * the views.
 */
package com.quavemex.leyi.view;

import android.view.View;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class NewsListView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quavemex.leyi.view.NewsListView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.one, "field 'one'");
        target.one = view;
        view = finder.findRequiredView(source, R.id.two, "field 'two'");
        target.two = view;
        view = finder.findRequiredView(source, R.id.three, "field 'three'");
        target.three = view;
        view = finder.findRequiredView(source, R.id.four, "field 'four'");
        target.four = view;
        view = finder.findRequiredView(source, R.id.five, "field 'five'");
        target.five = view;
        view = finder.findRequiredView(source, R.id.six, "field 'six'");
        target.six = view;
        view = finder.findRequiredView(source, R.id.more, "field 'more'");
        target.more = view;
    }

    public static void reset(com.quavemex.leyi.view.NewsListView target) {
        target.one = null;
        target.two = null;
        target.three = null;
        target.four = null;
        target.five = null;
        target.six = null;
        target.more = null;
    }
}
