/*
 * Shows a pull-to-refresh timeline of one hospital's entries, loaded page by page through NetCon,
 * with this activity as its own callback. initViews enables pulling in both directions and fires
 * the first requestLog; onSuccess ends the refresh and hands the page to bindData. bindData
 * appends to datums, creates or updates the adapter, and switches between the list and the empty
 * view. Paging rests on the shared datums list: requestLog sends its last entry's offset, and a
 * pull down clears the list first so the request restarts from "0". isFirstLoad limits the loading
 * dialog to the first request.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HospTimelineAdapter;
import com.quavemex.leyi.bean.hosptimeline.Datum;
import com.quavemex.leyi.bean.hosptimeline.HospTimeLineBean;
import com.quavemex.leyi.bean.hosptimeline.Item;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

public class HospitalLog extends BaseActivity implements DataCallBack<HospTimeLineBean> {

    /**
     * Puts the hospital id under "upid" and the name under "hospname"; handleIntent reads the same
     * two keys back.
     */
    public static void start(Activity activity, String hospName, String hosid) {
        Intent intent = new Intent(activity, HospitalLog.class);
        intent.putExtra("upid", hosid);
        intent.putExtra("hospname", hospName);
        activity.startActivity(intent);
    }

    @InjectView(R.id.tv_mainTitle)
    TextView tvMainTitle;

    @InjectView(R.id.btn_back)
    TextView btnBack;

    @InjectView(R.id.lv)
    PullToRefreshListView lv;

    @InjectView(R.id.nodata)
    View nodata;

    @InjectView(R.id.hosp_left_line)
    View hosp_left_line;

    private String upId;
    private String hospName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_log;
    }

    @Override
    public void handleIntent(Intent intent) {
        upId = intent.getStringExtra("upid");
        hospName = intent.getStringExtra("hospname");

        // The name passed to start becomes the screen title.
        tvMainTitle.setText(hospName);
    }

    private void bindData(HospTimeLineBean data) {
        // A null or empty page adds nothing, but the visibility switch below still runs, so the
        // empty view appears when nothing has been loaded yet.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            datums.addAll(data.getData());
            // The first page creates the adapter over datums itself; later pages hand the same
            // list back through setItems.
            if (adapter == null) {
                adapter = new HospTimelineAdapter(this, datums);
                lv.setAdapter(adapter);
            } else {
                adapter.setItems(datums);
            }

            // A pull down clears datums so that requestLog's offset falls back to "0" and the list
            // is rebuilt from the first page. A pull up keeps the entries and continues after the
            // last one.
            lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    datums.clear();
                    L.log("onPullDownToRefresh == =");
                    requestLog();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    L.log("onPullUpToRefresh       == =");
                    requestLog();
                }
            });
            // Opens the detail screen that matches the entry's module string; any other module
            // does nothing on tap. Settled and pending accounts both go to PayDetailActivity and
            // are told apart only by the last flag.
            adapter.setItemClickListener(new HospTimelineAdapter.ItemClick() {
                @Override
                public void onItemClick(Datum datum) {
                    Item item = datum.getItem();
                    L.log("module === "+item.getModule());
                    if (item.getModule().equals("Registered")) {// 挂号
                        RegisterResult.start(HospitalLog.this, item.getId(), false, false);
                    } else if (item.getModule().equals("Assay")) {
                        AssayDetail.launch(HospitalLog.this, item.getId(), false);
                    } else if (item.getModule().equals("Account_settle")) {// 结算
                        PayDetailActivity.start(HospitalLog.this, item.getId(), true);
                    } else if (item.getModule().equals("Account_pending")) {// 待支付
                        PayDetailActivity.start(HospitalLog.this, item.getId(), false);
                    }
                }
            });
        }

        // Shows the list and the side line when entries exist, otherwise only the empty view.
        if(datums == null || datums.size() == 0){
            lv.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            hosp_left_line.setVisibility(View.GONE);
        }else{
            lv.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            hosp_left_line.setVisibility(View.VISIBLE);
        }
    }

    private HospTimelineAdapter adapter;
    List<Datum> datums = new ArrayList<>();

    @OnClick(R.id.btn_back)
    void clickback() {
        finish();
    }

    /**
     * For example, with three entries loaded the request carries the third entry's offset; with
     * none it carries "0".
     */
    final void requestLog() {
        // the next page starts after the offset of the last loaded entry
        String offset = "0";
        if (datums != null && datums.size() > 0)
            offset = datums.get(datums.size() - 1).getOffset();

        NetCon.getHospitalTimeline(this, upId, offset, this, HospTimeLineBean.class);
    }

    private boolean isFirstLoad = true;

    @Override
    public void initViews() {
        // BOTH allows pull down and pull up; the refresh listener itself is attached only in
        // bindData, once a non-empty page has arrived.
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        ((TextView) ButterKnife.findById(nodata, R.id.msg)).setText("暂无数据");
        requestLog();
    }

    @Override
    public void onFailure() {
        dismissLoading();
        // A failure hides the list only when no entries are loaded.
        isFirstLoad = false;
        // Ends the pull indicator in either direction so the list can take the next pull; entries
        // already shown stay visible.
        lv.onRefreshComplete();
        if (datums == null || datums.size() == 0) {
            lv.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            hosp_left_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestStart() {
        // Only the first request shows the dialog, because onSuccess and onFailure both clear the
        // flag; later pulls rely on the list's own indicator.
        if (isFirstLoad) showLoading("加载中...");
    }

    @Override
    public void onSuccess(HospTimeLineBean data, String msg) {
        dismissLoading();
        isFirstLoad = false;
        lv.onRefreshComplete();
        bindData(data);
    }
}
