/*
 * Pages through the hospitals for one category into a list, ten at a time. refresh requests the
 * next page when shouldLoad is set, then binds the adapter. The request callbacks toggle loading
 * so that only one request runs at once. onSuccess appends each page to items, advances pageOffset
 * and drops the list footer once a page comes back short.
 */
package com.quavemex.leyi.view;

import android.widget.ListView;

import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.PinnedHospAdapter;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

public class PinnedHospListView extends BaseView implements DataCallBack<ShBean> {

    @InjectView(R.id.lv)
    ListView mLv;
    PinnedHospAdapter adapter;
    private String categoryCode;
    /**
     * Grows as pages are appended; the adapter is given this same list.
     */
    private List<Datum> items = new ArrayList<Datum>();
    private int pageOffset;
    private boolean noMoreData;
    private String emptyText;

    private void requestPage() {
        // Skips the request while one is in flight. loading becomes true in onRequestStart and false on
        // data or on failure.
        if (!loading) {
            NetCon.searchHospitalsByCity(activity, "", categoryCode, 10, pageOffset, this, ShBean.class);
        }
    }

    private void refreshAdapter() {
        // The first call creates the adapter and the row click handler; later calls only hand the
        // adapter the list again.
        if (adapter == null) {
            adapter = new PinnedHospAdapter(activity, items);
            mLv.setAdapter(adapter);
            mLv.setOnItemClickListener(new PinnedHospListView$2(this));
        } else {
            adapter.setData(items);
        }
        dataLoaded = true;
    }

    @Override
    public void onSuccess(ShBean data, String offsetStr) {
        loading = false;
        if (data != null && data.getData() != null) {
            if (data.getData().size() == 0) {
                noMoreData = true;
                activity.removeFooter(mLv, emptyText);
            } else {
                // The offset advances by the count received; e.g. pages of 10 then 4 move it from
                // 0 to 10 to 14.
                pageOffset += data.getData().size();
            }
            // Any page with fewer than ten entries, including an empty one, counts as the last
            // page and removes the footer.
            if (data.getData().size() < 10) {
                activity.removeFooter(mLv, emptyText);
            }
            items.addAll(data.getData());
            refreshAdapter();
        }
    }

    @Override
    public void onFailure() {
        loading = false;
    }

    @Override
    public void onRequestStart() {
        loading = true;
    }

    @Override
    public void refresh() {
        if (shouldLoad) {
            requestPage();
        }
        super.refresh();
        refreshAdapter();
    }

    protected PinnedHospListView() {
        super(null, 0);
    }
}
