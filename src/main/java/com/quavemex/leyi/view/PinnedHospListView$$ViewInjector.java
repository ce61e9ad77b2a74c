/*
 * Binds the view with id lv into the hospital list's field and clears it again; the found view is
 * cast, so it must be a ListView.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class PinnedHospListView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, com.quavemex.leyi.view.PinnedHospListView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv, "field 'mLv'");
        target.mLv = (ListView) view;
    }

    public static void reset(com.quavemex.leyi.view.PinnedHospListView target) {
        target.mLv = null;
    }
}
