/*
 * Shows the user's patients in a list and sends taps either to adding a patient or to that
 * patient's detail screen. onResume either shows the static cachedBean or asks NetCon for the
 * list; the response reaches showPatients, which installs a fresh adapter and item click handler.
 * cachedBean is static, so all instances share it, and requestRefresh and onDestroy both clear it.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.MyPatientsAdapter;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

public class PatientList extends BaseActivity {
    private static PatientListBean cachedBean;
    @InjectView(R.id.lv)
    ListView lv;
    MyPatientsAdapter adapter;

    private boolean mIsFromCache;
    
    /**
     * A reply with code 1 reloads the whole list so the screen reflects the change; any other
     * code, a null reply or a failure only hides the loading dialog.
     */
    private DataCallBack<MsgBean> msgCallBack = new DataCallBack<MsgBean>() {
        @Override
        public void onSuccess(MsgBean jsonObj, String json) {
            dismissLoading();
            if (jsonObj != null && jsonObj.getCode() == 1) {
                loadPatients();
            }
        }
        
        @Override
        public void onFailure() {
            dismissLoading();
        }
        
        @Override
        public void onRequestStart() {
            showLoading("删除中...");
        }
    };
    
    /**
     * Start and failure do nothing, so a failed load shows no message and leaves whatever adapter
     * the list already had.
     */
    private DataCallBack<PatientListBean> patientsCallBack = new DataCallBack<PatientListBean>() {
        @Override
        public void onSuccess(final PatientListBean bean, String json) {
            showPatients(bean);
        }
        
        @Override
        public void onFailure() {
        }
        
        @Override
        public void onRequestStart() {
        }
    };

    private void showPatients(final PatientListBean bean) {
        // A null anywhere along the bean, datum and patients chain skips the update completely,
        // keeping the previous adapter and listener.
        if (bean != null && bean.getDatum() != null && bean.getDatum().getPatients() != null) {
            adapter = new MyPatientsAdapter(PatientList.this,bean.getDatum().getPatients());
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap at the position equal to the adapter count is ignored. Otherwise a
                    // null patient from the adapter means the add-patient entry, and any other
                    // value opens that patient's detail.
                    if(position != adapter.getCount()){
                        Patient patient = adapter.getPatient(position);
                        if(patient == null){
                            //click on add patient
                            startActivity(new Intent(getApplicationContext(), AddPatientInfo.class));
                        }else{
                            PatientDetail.start(PatientList.this,patient);
                        }
                    }
                }
            });
        }
    }
    
    /**
     * 清空缓存的就诊人列表
     */
    public static void requestRefresh(){
        cachedBean = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_list;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {

    }

    @OnClick(R.id.btn_back)
    void clickback() {
        finish();
    }

    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared cache here makes the next PatientList start with a network request
        // instead of stale data.
        cachedBean = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null cache is shown without any request. Otherwise loadPatients fetches the list,
        // so a screen that returns after requestRefresh reloads.
        mIsFromCache = cachedBean == null ? false : true;
        if(mIsFromCache){
            showPatients(cachedBean);
        }else{
            loadPatients();
        }
    }


    final void loadPatients(){
        NetCon.getPatientList(this, patientsCallBack, PatientListBean.class);
    }
}
