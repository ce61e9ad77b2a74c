/*
 * Binds the hospital list and its no-results view from source into the HospListView fields; both
 * ids are required, and reset sets the two fields back to null.
 */
package com.quavemex.leyi.view;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class HospListView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, HospListView target, Object source) {
        
        target.mLv = (ListView) finder.findRequiredView(source, R.id.lv_hosp, "field 'mLv'");
        target.noDataSearch = finder.findRequiredView(source, R.id.tv_no_rs_search, "field 'noDataSearch'");
    }

    
    public static void reset(HospListView target) {
        target.mLv = null;
        target.noDataSearch = null;
    }
}
