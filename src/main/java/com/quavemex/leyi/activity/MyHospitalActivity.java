/*
 * Shows the patients and their hospitals in one pinned-section list and reloads it each time the
 * screen resumes. onResume calls loadPatientList, whose callback shows and hides a loading dialog
 * and passes the response to showHospitals. showHospitals flattens the data into rows: a name-only
 * header per patient, followed by that patient's hospitals. Tapping a row of adapter view type 0
 * stores its pid and hid through Constants and opens HospitalSiteHome. The add view passes
 * defaultPatient to SelectHospitalPatient.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.MyHospitalAdapter;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class MyHospitalActivity extends BaseActivity {

    private TextView titleView;
    private ImageView headerIcon;
    MyHospitalAdapter adapter;

    @InjectView(R.id.list)
    PinnedSectionListView listView;

    /**
     * Flat row list handed to the adapter. For each patient that has hospitals it holds a Hospital
     * carrying only the patient name, then that patient's hospitals. It is rebuilt on every
     * successful load.
     */
    private List<Hospital> hospitals;
    // 添加医院时交给SelectHospitalPatient的就诊人：默认就诊人；没有就诊人时为空，下一步提示"请选择就诊人"
    private Patient defaultPatient = new Patient();

    private DataCallBack<PatientListBean> dataCallback = new DataCallBack<PatientListBean>() {
        @Override
        public void onSuccess(PatientListBean data, String response) {
            dismissLoading();
            showHospitals(data);
        }

        @Override
        public void onFailure() {
            dismissLoading();
        }

        @Override
        public void onRequestStart() {
            showLoading("加载中");
        }
    };

    /**
     * Returns without touching the list when any level of the response is null, so the rows
     * already shown stay as they were.
     */
    private void showHospitals(PatientListBean data) {
        if (data == null || data.getDatum() == null ||
            data.getDatum().getPatients() == null)
            return;

        hospitals = new ArrayList<>();
        // Reset before the loop so a default patient from an earlier load does not survive. If
        // several patients have default 1, the last one in the list wins.
        defaultPatient = new Patient();
        for (Patient patient : data.getDatum().getPatients()) {
            if (patient.getDefault() == 1)
                defaultPatient = patient;
            // header row that only carries the patient's name
            Hospital title = new Hospital();
            title.setPatientName(patient.getName());

            String upid = patient.getUpid();
            // A header is added only for patients with at least one hospital. For example, patient
            // A with two hospitals and patient B with none give the rows A, h1, h2.
            if (patient.getHospitals() != null && patient.getHospitals().size() > 0)
                hospitals.add(title);

            if (patient.getHospitals() == null)
                continue;

            for (Hospital h : patient.getHospitals()) {
                // Each hospital is tagged with its owner's upid; the header row does not receive
                // one.
                h.setUpid(upid);
                hospitals.add(h);
            }
        }

        // A new adapter and click listener are set on every load, replacing the previous ones.
        adapter = new MyHospitalAdapter(this, hospitals);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapter.getItemViewType(i) == 0) {
                    Hospital hospital = adapter.getHospital(i);
                    // Saves the tapped row's pid and hid through Constants before HospitalSiteHome
                    // is opened.
                    Constants.setPidAndHid(getApplication(), hospital.getPid(), hospital.getHid());
                    HospitalSiteHome.start(MyHospitalActivity.this);
                }
            }
        });
    }

    private void loadPatientList() {
        NetCon.getPatientList(this, dataCallback, PatientListBean.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_hopital;
    }

    @Override
    public void handleIntent(Intent initntent) {

    }

    @Override
    public void initViews() {
        headerIcon = (ImageView) findViewById(R.id.hospital_head_icon);
        headerIcon.setImageResource(R.drawable.button_click);

        titleView = (TextView) findViewById(R.id.hospital_head_title);
        titleView.setText(R.string.my_hopital);
    }


    @OnClick(R.id.tv_select_hosp)
    void clickAddHospital() {
        SelectHospitalPatient.start(this, defaultPatient, 1);
    }

    @OnClick(R.id.btn_back)
    void clickBack() {
        finish();
    }

    /**
     * Reloads on every resume, so the list is fetched again when the user comes back from
     * SelectHospitalPatient.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPatientList();
    }
}
