/*
 * Shows the waiting queue for the patient identified by the inherited upid. loadData asks
 * NetCon.processQueue for it with this activity as callback. onRequestStart shows a loading
 * indicator, and onSuccess or onFailure dismisses it and shows either the list or the empty view.
 * loadPatients, overridden from the base class, reloads the same way.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseSeachMenuActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.QueueWaitAdapter;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.NetCon;

import org.json.JSONArray;

public class QueueList extends BaseSeachMenuActivity implements DataCallBack {

    private QueueWaitAdapter adapter;
    @InjectView(R.id.lv_pull)
    ListView lv;
    @InjectView(R.id.nodate)
    View nodate;

    @InjectView(R.id.queue_left_line)
    View queue_left_line;
    @Override
    public int getLayoutId() {
        return R.layout.activity_queue_list;
    }

    @Override
    public void handleIntent(Intent intent) {
    }
    @Override
    public void onSuccess(Object source, String data) {
        dismissLoading();
        showResult(data);
    }
    /**
     * Reads the "data" array; null or empty shows the empty view and hides the left line,
     * otherwise the list and the line show. The adapter is built on the first non-empty result and
     * afterwards only given new data.
     */
    private void showResult(String json) {
        JSONArray waitQueueLists = JSONUtils.getArrayFromJson(json, "data", null);
        lv.setVisibility(View.GONE);
        if(waitQueueLists==null||waitQueueLists.length()==0){
            lv.setVisibility(View.GONE);
            nodate.setVisibility(View.VISIBLE);
            queue_left_line.setVisibility(View.GONE);
        }else {
            lv.setVisibility(View.VISIBLE);
            queue_left_line.setVisibility(View.VISIBLE);
            nodate.setVisibility(View.GONE);

            if (adapter == null) {
                adapter = new QueueWaitAdapter(this, waitQueueLists);
                lv.setAdapter(adapter);
            } else {
                adapter.setJsonData(waitQueueLists);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        searchCondition=getString(R.string.input_for_use_to_no_hosp);
        TextView textView = ButterKnife.findById(nodate, R.id.tv_no_date);
        textView.setText(R.string.no_reg_in_time);
        // The footer is added before any adapter is set, since showResult attaches the adapter
        // only once data arrives.
        View footview = LayoutInflater.from(this).inflate(R.layout.footer_list, null);

        lv.addFooterView(footview);
        loadData(false);
    }

    @OnClick( R.id.btn_back)
    void clickBack() {
        finish();
    }
    @Override
    public void onFailure() {
        dismissLoading();
        lv.setVisibility(View.GONE);
        nodate.setVisibility(View.VISIBLE);
        queue_left_line.setVisibility(View.GONE);
    }

    @Override
    public void setPatientInfo(final Patient patient) {
        super.setPatientInfo(patient);
    }

    @Override
    public void loadPatients(boolean b) {
        loadData(b);
    }


    /**
     * 加载数据
     */
    private void loadData(boolean saveData) {
        // The boolean becomes 1 or 0 for the request, and upid comes from the base class.
        NetCon.processQueue(this,upid,saveData?1:0,this,null);

    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRequestStart() {
        showLoading("加载中...");
    }
}
