/*
 * On a tap on a hospital row, stores the row's pid and hid, opens the department list with a flag
 * that is true only when the site status is 1, and saves the chosen entry.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.AdapterView;

import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.Constants;

class PinnedHospListView$2 implements AdapterView.OnItemClickListener {

    final PinnedHospListView outer;

    PinnedHospListView$2(PinnedHospListView view) {
        this.outer = view;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        Datum city = outer.adapter.getDatum(position);
        Constants.setPidAndHid(outer.activity, city.getPid(), city.getHid());
        DeptList.start(outer.activity, 1 == city.getSiteStatus());
        ShBean.saveData(outer.activity, city);
    }
}
