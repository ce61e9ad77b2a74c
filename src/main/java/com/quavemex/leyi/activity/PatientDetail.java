/*
 * Shows one patient's details: the header gets the last character of the name, the full name and
 * the phone from the Patient in the intent. Then, depending on isPlatform, it either lists the
 * patient's hospitals with a bind button or loads a paged, pull-to-refresh visit timeline from the
 * network. Timeline pages accumulate in timelineData, and each request's offset comes from the
 * last loaded entry, so clearing the list restarts paging from "0". Tapping the header opens
 * AddPatientInfo with request code 2000, whose result either closes this screen or replaces the
 * stored patient. onNewIntent swaps in a new patient and reruns the same mode setup.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HospTimelineAdapter;
import com.quavemex.leyi.adapter.HospTimelineAdapter.ItemClick;
import com.quavemex.leyi.adapter.MyHospitalItemAdapter;
import com.quavemex.leyi.bean.hosptimeline.Datum;
import com.quavemex.leyi.bean.hosptimeline.HospTimeLineBean;
import com.quavemex.leyi.bean.hosptimeline.Item;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.view.BottomButton;

import java.util.ArrayList;
import java.util.List;

public class PatientDetail extends BaseActivity {

    /**
     * Read by the header, both modes and every timeline request; replaced by onNewIntent and by
     * result 2008 from the info screen.
     */
    Patient patient;

    @InjectView(R.id.tv_maintitle)
    TextView tvMainTitle;

    @InjectView(R.id.rl_hosp_item)
    RelativeLayout itemInfo;
    @InjectView(R.id.lv_hos_detail)
    ListView lvHos;
    @InjectView(R.id.btn_bind)
    BottomButton bottomButton;

    @InjectView(R.id.lv_time_line)
    PullToRefreshListView lvTimeLine;
    @InjectView(R.id.nodata)
    View nodata;

    @InjectView(R.id.hosp_left_line)
    View hosp_left_line;

    @InjectView(R.id.rl_timeline)
    RelativeLayout timeLineArea;


    private HospTimelineAdapter timelineAdapter;


    /**
     * 点击就诊人信息,进入就诊人信息页
     */
    @OnClick(R.id.rl_hosp_item)
    void clickRelative() {
        // Opens the info screen with type 1 under request code 2000, the code onActivityResult
        // matches on.
        Intent i = new Intent(this, AddPatientInfo.class);
        i.putExtra("patient", patient);
        i.putExtra("type", 1);
        startActivityForResult(i, 2000);
    }

    /**
     * 点击绑定,进入选择医院
     */
    @OnClick(R.id.btn_bind)
    void clickBind() {
        SelectHospitalPatient.start(this, patient, 1);
    }

    @OnClick(R.id.img_back)
    void clickBack() {
        finish();
    }

    private TextView nameInitial;
    private TextView nameText;
    private TextView phoneText;
    private Patient updatedPatient;


    /**
     * Passes the patient as a Serializable extra under "patient", the key handleIntent and
     * onNewIntent read back.
     */
    public static void start(Activity a, Patient p) {
        Intent i = new Intent(a, PatientDetail.class);
        i.putExtra("patient", p);
        a.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_detail;
    }

    @Override
    public void handleIntent(Intent i) {
        // A missing extra leaves patient null, and initViews then skips filling the header.
        patient = (Patient) i.getSerializableExtra("patient");
    }

    @Override
    public void initViews() {
        L.log("============init=============");
        nameInitial = ButterKnife.findById(this, R.id.name_initial);
        nameText = ButterKnife.findById(this, R.id.name_tv);
        phoneText = ButterKnife.findById(this, R.id.phone_tv);
        if (patient != null) {
            // The badge shows the last character of the name, e.g. "Li Ming" gives "g".
            nameInitial.setText(patient.getName().substring(patient.getName().length() - 1));
            nameText.setText(patient.getName());
            phoneText.setText(patient.getPhone());
            if (isPlatform) {
                tvMainTitle.setText(getString(R.string.hosp_info_title, patient.getName()));
            } else {
                tvMainTitle.setText(patient.getName());
            }

        }
        // Chooses which of the two areas is shown and starts loading it; onNewIntent calls it
        // again after swapping the patient.
        startLocation();
    }

    MyHospitalItemAdapter hospitalAdapter;

    /**
     * 根据模式显示医院列表或就诊时间线
     */
    public void startLocation() {
        // The hospital list and bind button show in one mode, the timeline area in the other,
        // where Mode.BOTH enables pull-down to reload from the start and pull-up to fetch the next
        // page.
        if (isPlatform) {
            lvHos.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            timeLineArea.setVisibility(View.GONE);
            initHospitalList();
        } else {
            lvHos.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
            timeLineArea.setVisibility(View.VISIBLE);
            lvTimeLine.setMode(Mode.BOTH);
            // The empty-state text is set before the request so the nodata view is ready if the
            // first load returns nothing or fails.
            TextView tv = ButterKnife.findById(nodata, R.id.tvNoData);
            tv.setText("暂无数据");
            loadTimeline();
        }

    }

    private void initHospitalList() {
        // The adapter and click listener are created once; later calls, e.g. after onNewIntent,
        // only push the current patient's hospitals into the existing adapter.
        if (hospitalAdapter == null) {
            hospitalAdapter = new MyHospitalItemAdapter(this, patient.getHospitals());
            lvHos.setAdapter(hospitalAdapter);
            lvHos.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Hospital h = hospitalAdapter.getHospital(position);
                    // Stores the tapped hospital's pid and hid through Constants before opening
                    // its log, so screens reading them afterwards see this hospital.
                    Constants.setPidAndHid(getApplicationContext(), h.getPid(), h.getHid());
                    HospitalLog.start(PatientDetail.this, h.getName(), patient.getUpid());
                }
            });

        } else {
            hospitalAdapter.setHospitals(patient.getHospitals());
        }
    }


    /**
     * Only the first request shows the loading dialog; any success or failure clears the flag, so
     * later refreshes and page loads rely on the pull indicator.
     */
    boolean isLoading = true;//是否需要加载中的controller

    /**
     * Holds every entry loaded since the last clear; the adapter is given this same list.
     */
    List<Datum> timelineData = new ArrayList<Datum>();

    private DataCallBack<HospTimeLineBean> timelineCallBack = new DataCallBack<HospTimeLineBean>() {

        @Override
        public void onSuccess(HospTimeLineBean data, String errMsg) {
            dismissLoading();
            isLoading = false;
            // Ends the pull indicator whether or not the request was started by a pull.
            lvTimeLine.onRefreshComplete();
            fillTimeline(data);
        }

        @Override
        public void onFailure() {
            dismissLoading();
            isLoading = false;
            lvTimeLine.onRefreshComplete();
            // On failure, entries already loaded stay visible; the empty state is shown only when
            // nothing has been loaded.
            if (timelineData.size() == 0) {
                lvTimeLine.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
                hosp_left_line.setVisibility(View.GONE);
            }
        }

        @Override
        public void onRequestStart() {
            if (isLoading) {
                showLoading("加载中...");
            }
        }

    };

    final void loadTimeline() {
        // First load or after a clear sends "0"; if the last loaded entry has offset "20", the
        // next request sends "20", so paging follows the server's value on the last item.
        String offset = "0";
        if (timelineData != null && timelineData.size() > 0) {
            offset = timelineData.get(timelineData.size() - 1).getOffset();
        }
        NetCon.getHospitalTimeline(this, patient.getUpid(), offset, timelineCallBack, HospTimeLineBean.class);
    }


    private void fillTimeline(HospTimeLineBean data) {
        if (data != null) {
            if (data.getData() != null && data.getData().size() > 0) {
                // Appends instead of replacing; pull-down clears the list first, so a refresh
                // starts over.
                timelineData.addAll(data.getData());
                // The first non-empty page creates the adapter over timelineData; later pages hand
                // the same list over again through setItems.
                if (timelineAdapter == null) {
                    timelineAdapter = new HospTimelineAdapter(this, timelineData);
                    lvTimeLine.setAdapter(timelineAdapter);
                    timelineAdapter.notifyDataSetChanged();
                } else {
                    timelineAdapter.setItems(timelineData);
                }

                // Set on each non-empty page; before the first non-empty page arrives this code
                // has set no refresh listener, so pulling then does not call loadTimeline.
                lvTimeLine.setOnRefreshListener(new OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Clearing before the request makes loadTimeline send offset "0" and the
                        // reply rebuild the list from the first page.
                        timelineData.clear();
                        loadTimeline();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        loadTimeline();
                    }
                });


                timelineAdapter.setItemClickListener(new ItemClick() {

                    @Override
                    public void onItemClick(Datum d) {

                        Item item = d.getItem();
                        // Routes by the item's module string to the registration, assay or payment
                        // detail with the item id; the payment flag is true for settled and false
                        // for pending, and any other module does nothing.
                        if (item.getModule().equals("Registered")) {
                            RegisterResult.start(PatientDetail.this, item.getId(), false, false);
                        } else if (item.getModule().equals("Assay")) {
                            AssayDetail.launch(PatientDetail.this, item.getId(), false);
                        } else if (item.getModule().equals("Assay")) {
                            AssayDetail.launch(PatientDetail.this, item.getId(), false);
                        } else if (item.getModule().equals("Account_settle")) {
                            PayDetailActivity.start(PatientDetail.this, item.getId(), true);
                        } else if (item.getModule().equals("Account_pending")) {
                            PayDetailActivity.start(PatientDetail.this, item.getId(), false);
                        }
                    }
                });

            }
        }
        // Decided after every response, including null data, so an empty first page shows the
        // empty state and hides the left line.
        if (timelineData == null || timelineData.size() == 0) {
            lvTimeLine.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
            hosp_left_line.setVisibility(View.GONE);
        } else {
            lvTimeLine.setVisibility(View.VISIBLE);
            nodata.setVisibility(View.GONE);
            hosp_left_line.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The timeline is cleared and redrawn empty before startLocation reloads it from offset
        // "0"; the header name and phone views keep their earlier text.
        patient = (Patient) intent.getSerializableExtra("patient");
        timelineData.clear();
        if (timelineAdapter != null) {
            timelineAdapter.notifyDataSetChanged();
        }
        startLocation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2001 from AddPatientInfo closes this screen too. Result 2008 returns an updated
        // patient, which replaces the stored one; only its phone is shown again, when not null.
        if (requestCode == 2000 && resultCode == 2001) {
            finish();
        } else if (requestCode == 2000 && resultCode == 2008) {
            updatedPatient = (Patient) data.getSerializableExtra("patient");
            patient = updatedPatient;
            if (updatedPatient.getPhone() != null) {
                phoneText.setText(updatedPatient.getPhone());
            }
        }
    }

}
