/*
 * Binds the title and content TextViews of a MsgListAdapter row holder by id through the
 * ButterKnife Finder in inject, and nulls both references again in reset.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class MsgListAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, MsgListAdapter.ViewHolder target, Object source) {
        target.title = (TextView) finder.findRequiredView(source, R.id.tv_msg_title, "field 'title'");
        target.content = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    }

    public static void reset(MsgListAdapter.ViewHolder target) {
        target.title = null;
        target.content = null;
    }
}
