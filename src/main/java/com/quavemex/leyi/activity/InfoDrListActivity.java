/*
 * Lists doctors in a pull-to-refresh list, either for one hospital or for all hospitals, with the
 * activity acting as both refresh listener and network callback. isRefresh is set before each
 * request and decides two things: the offset that is sent, and whether onSuccess replaces doctors
 * or appends to it. Pulling down reloads from zero; pulling up asks for the page that starts at
 * the number of doctors already held. Tapping a doctor stores that doctor's hospital id in
 * Constants and opens the detail screen.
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
import com.quavemex.leyi.adapter.LeyiInfoDrAdapter;
import com.quavemex.leyi.bean.infodrlist.Datum;
import com.quavemex.leyi.bean.infodrlist.InfoDrListBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class InfoDrListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
        DataCallBack<InfoDrListBean> {

    /**
     * The id goes under "hid", which handleIntent reads; an empty or missing id makes the list
     * unscoped.
     */
    public static void start(Activity activity, String pid) {
        Intent intent = new Intent(activity, InfoDrListActivity.class);
        intent.putExtra("hid", pid);
        activity.startActivity(intent);
    }

    @InjectView(R.id.tv_mainTitle)
    TextView mTvMainTitle;

    @InjectView(R.id.btn_back)
    TextView mBtnBack;

    @InjectView(R.id.lv)
    PullToRefreshListView mLv;

    private LeyiInfoDrAdapter adapter;
    private boolean hospScoped;
    private String hospId;

    private List<Datum> doctors = new ArrayList<>();

    /**
     * The adapter is built once over the doctors list; later calls pass the same list back through
     * setData and set the click listener again.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new LeyiInfoDrAdapter(this, doctors);
            mLv.setAdapter(adapter);
        } else {
            adapter.setData(doctors);
        }

        adapter.setItemClickListener(new LeyiInfoDrAdapter.ItemClick() {
            @Override
            public void onItemClick(Datum switchTo) {
                Constants.setHid(getApplicationContext(), switchTo.getDhid());
                DoctorDetail.start(InfoDrListActivity.this, switchTo.getDid(), false, "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_dr_list;
    }

    @Override
    public void handleIntent(Intent intent) {
        hospId = intent.getStringExtra("hid");
        // Decides which NetCon call requestDoctors makes for the whole life of the screen.
        hospScoped = !Utils.isEmpty(hospId);
    }

    /**
     * The offset sent is zero on a refresh, otherwise the count of doctors currently held.
     */
    private void requestDoctors() {
        // For example, with 20 doctors held a pull up sends 20, and a pull down sends 0.
        int offset = isRefresh ? 0 : doctors.size();
        // doctors of one hospital when a hospital id was passed, otherwise all doctors
        if (hospScoped)
            NetCon.getWebsiteDoctors(this, hospId, offset, this, InfoDrListBean.class);
        else
            NetCon.getDoctors(this, offset, this, InfoDrListBean.class);
    }

    @Override
    public void onSuccess(InfoDrListBean data, String msg) {
        mLv.onRefreshComplete();
        // An empty page changes nothing, so after a pull down that returns no doctors the old list
        // stays instead of being cleared.
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            if (isRefresh) {
                doctors.clear();
            }
            doctors.addAll(data.getData());
            setupAdapter();
        }
    }

    @OnClick(R.id.btn_back)
    void clickback() {
        finish();
    }

    @Override
    public void initViews() {
        mLv.setMode(PullToRefreshBase.Mode.BOTH);
        mLv.setOnRefreshListener(this);
        // The first load counts as a refresh, so it starts at offset 0.
        isRefresh = true;
        requestDoctors();
    }


    @Override
    public void onFailure() {
        // Only stops the pull indicator; the doctors already held remain shown.
        mLv.onRefreshComplete();
    }

    /**
     * Shared between the pull callbacks, which set it, and requestDoctors and onSuccess, which
     * read it.
     */
    private boolean isRefresh = true;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isRefresh = true;
        requestDoctors();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        isRefresh = false;
        requestDoctors();
    }

    @Override
    public void onRequestStart() {

    }
}
