/*
 * Activity where a hospital is chosen for a patient passed in through the intent, before moving on
 * to AddHospitalInfo. handleIntent reads the patient and the type, and initViews labels the two
 * rows and shows the patient's name. Clicking the hospital row starts AddChooseHosActivity with
 * request code 3. onActivityResult stores the returned hospital, and onResume then shows its name.
 * clickNextStep needs both names and rejects a hospital whose hid the patient already has.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;

/**
 * 类描述: 选择医院和就诊人页面
 */
public class SelectHospitalPatient extends BaseActivity {

    @InjectView(R.id.et_choose_hos)
    View etChooseHosView;
    @InjectView(R.id.et_chooPatient)
    View etChPatient;
    @InjectView(R.id.id_toolbar_title)
    TextView tvMainTitle;
    @InjectView(R.id.tv_next_step)
    TextView tvNextStep;
    @InjectView(R.id.tv_tip)
    TextView tvTip;
    @InjectView(R.id.tv_tip_cotent)
    TextView tvTipCotent;

    /**
     * Inner text fields of the two rows, found in initViews; the arrow belongs to the patient row.
     */
    private TextView hospitalText;
    private TextView patientText;
    private ImageView arrowIcon;
    private Hospital hospital;
    private Patient patient;
    /**
     * Set only when a hospital or patient name is known; clickNextStep checks both before acting.
     */
    private String hospitalName;
    private String patientName;
    boolean ready = true;
    private int type;


    /**
     * patient must not be null: initViews calls patient.getName() without a check.
     */
    public static void start(Activity activity, Patient patient, int type) {
        Intent intent = new Intent(activity, SelectHospitalPatient.class);
        intent.putExtra("patient", patient);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Sets the row's label from a string resource and the hint of its value field; both rows use
     * the same child ids, tv_name and et_name.
     */
    private void setRow(View view, int text, int hint) {
        TextView tvName = ButterKnife.findById(view, R.id.tv_name);
        TextView etName = ButterKnife.findById(view, R.id.et_name);
        tvName.setText(text);
        etName.setHint(hint);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_hospital_patient;
    }

    @Override
    public void handleIntent(Intent intent) {
        this.patient = (Patient) intent.getSerializableExtra("patient");
        this.type = intent.getIntExtra("type", 0);
    }

    @Override
    public void initViews() {
        setRow(etChooseHosView, R.string.choose_hospital, R.string.hospital_select_tips);
        setRow(etChPatient, R.string.choose_patient, R.string.patient_select_tips);
        hospitalText = ButterKnife.findById(etChooseHosView, R.id.et_name);
        patientText = ButterKnife.findById(etChPatient, R.id.et_name);
        arrowIcon = ButterKnife.findById(etChPatient,R.id.arrow_right_icon);
        // The caller fixes the patient, so the patient row's arrow is hidden.
        arrowIcon.setVisibility(View.GONE);
        // With no name, patientName stays null and clickNextStep stops at the patient prompt.
        if (patient.getName() != null) {
            patientText.setTextColor(getResources().getColor(R.color.patient_name_text));
            patientText.setText(patient.getName());
            patientName = patient.getName();
        }
    }

    @OnClick(R.id.toolbar_back)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_next_step)
    void clickNextStep() {
        if (Utils.isEmpty(hospitalName)) {
            showToast("请选择医院");
            return;
        }
        if (Utils.isEmpty(patientName)) {
            showToast("请选择就诊人");
            return;
        }
        // hospitalName is set only together with a non-null hospital in onActivityResult, so
        // passing the first check means this branch runs.
        if (hospital != null) {
            if (patient.getHospitals() != null) {
                for (Hospital item : patient.getHospitals()) {
                    // Compares by hid: a picked hospital with the same hid as one already bound
                    // shows a toast and goes no further.
                    if (item.getHid().equals(hospital.getHid())) {
                        showToast("此医院已绑定");
                        return;
                    }
                }
            } else {
                // A patient with no hospital list gets an empty one before AddHospitalInfo
                // receives the patient.
                patient.setHospitals(new ArrayList<Hospital>());
            }
            AddHospitalInfo.start(this, patient, hospital);
        }
    }

    @OnClick(R.id.et_choose_hos)
    void clickChooseHospital() {
        Intent intent = new Intent(this, AddChooseHosActivity.class);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 with result code 2 and non-null data is accepted; any other result leaves
        // the previous hospital in place.
        if (requestCode == 3 && resultCode == 2 && data != null) {
            hospital = (Hospital) data.getSerializableExtra("hospital");
            if (hospital != null) {
                hospitalName = hospital.getName();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the picker, onActivityResult runs before onResume, so the name chosen
        // there is shown here.
        if (hospitalName!=null){
            hospitalText.setTextColor(getResources().getColor(R.color.patient_name_text));
            hospitalText.setText(hospitalName);
        }
    }
}
