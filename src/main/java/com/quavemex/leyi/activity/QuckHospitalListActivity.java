/*
 * Lists hospitals offering a chosen department on a chosen date and sends the user on to a doctor
 * list. The shared queryParams map holds "depart" and "date"; refreshFromIntent and the date
 * picker update it, and startLocation hands it to QuckHospitalController to load. Results arrive
 * through onDataLoaded, which clears the rows on a refresh, appends new ones and may switch to the
 * empty view. Tapping a row requires a department, records its pid and hid, finds the selected
 * date's index and opens DoctorList, asking first when the row has several departments.
 */
package com.quavemex.leyi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.datepicker.interfaces.OnDateSelected;
import com.quavemex.datepicker.views.DatePicker;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.QuckHospAdapter;
import com.quavemex.leyi.bean.intellDepartList.Datum;
import com.quavemex.leyi.bean.intellDepartList.Department;
import com.quavemex.leyi.bean.intellDepartList.IntellDepartListBean;
import com.quavemex.leyi.controller.QuckHospitalController;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快速就诊
 * 	主要提供快速就诊的人口预约.用户先选择某个科室,以及时间，查询一定时间内的科室信息
 *
 */
public class QuckHospitalListActivity extends BaseActivity {


    String department;
    Map<String, String> queryParams;
    @InjectView(R.id.lvHos)
    ListView lvHos;
    QuckHospAdapter hospitalAdapter;
    private QuckHospitalController hospitalController;
    @InjectView(R.id.btn_back)
    TextView btnBack;
    private List<Datum> datumList;
    @InjectView(R.id.select_dep)
    TextView selectDep;
    @InjectView(R.id.select_time)
    TextView selectTime;

    private String date;
    /**
     * Appends a page of results, clearing old rows first when refreshing; only while refreshing
     * with hasLoaded false does it choose between list and empty view, showing the empty view when
     * result is null or no rows remain.
     */
    public void onDataLoaded(IntellDepartListBean result){

        if(refreshing){
            datumList.clear();
            appendData(result);
        }else{
            appendData(result);
        }
        if (refreshing&&!hasLoaded) {
            if(result==null||datumList.size()==0){
                showEmpty(true);
            }else{
                showEmpty(false);
            }
        }
    }
    /**
     * Set by refreshFromIntent so that the next onDataLoaded replaces the rows instead of
     * extending them.
     */
    private boolean refreshing;
    private boolean hasLoaded;


    @InjectView(R.id.nodata_search)
    View noDataSearch;

    private void appendData(IntellDepartListBean result) {
        // A null or empty result adds nothing and skips the adapter notification; getData() must
        // be non-null whenever result is.
        if (result!=null&&result.getData().size()>0) {
            datumList.addAll(result.getData());
            hospitalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Position of the selected date in the 60-day list from Utils.getDateList, passed on to
     * DoctorList; it starts at 0.
     */
    int dateIndex;
    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_hospital_list;
    }

    @Override
    public void handleIntent(Intent intent) {

    }
    @InjectView(R.id.tv_no_date)
    TextView tvNoDate;
    @InjectView(R.id.header)
    FrameLayout header;
    @Override
    public void initViews() {
        refreshing=false;
        hasLoaded=false;
        dateIndex=0;
        date = Utils.getCurrentDate();
        tvNoDate.setText(getString(R.string.no_doctor_choose_other_department));
        selectTime.setText(date);
        datumList = new ArrayList<>();
        hospitalAdapter = new QuckHospAdapter(this,datumList);
        lvHos.setAdapter(hospitalAdapter);
        // Header height follows the screen width at a 34:64 ratio; a width of 1080 pixels gives
        // 1080 * 34 / 64 = 573.75, truncated to 573.
        ViewUtils.setViewHeight(header, (int) (ScreenUtils.getScreenWidth(this) * 34.0f / 64));
        // This map and the controller are created before refreshFromIntent below, which writes
        // into the map and then calls startLocation.
        queryParams=new HashMap<>();
        queryParams.put("date",date);
        hospitalController = new QuckHospitalController(this);
        if (getIntent() == null) {
            startLocation();
        } else {
            refreshFromIntent(getIntent());
        }
        lvHos.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Datum datum = hospitalAdapter.getDatum(position);
                if(department!=null){
                    Constants.setPidAndHid(QuckHospitalListActivity.this,datum.getPid(),datum.getHid());
                    // The last entry equal to the label text wins; if none matches, dateIndex
                    // keeps its earlier value.
                    ArrayList<String> dateArray = (ArrayList<String>) Utils.getDateList(60);
                    for (int j = 0; j < dateArray.size(); j++) {
                        if (selectTime.getText().toString().equals(dateArray.get(j))) {
                            dateIndex=j;
                        }
                    }
                    // Several departments get an action sheet of names, and the picked index maps
                    // back to the same position in getDepartments().
                    if(datum.getDepartments().size()>1){
                        ArrayList<String> arrayList=new ArrayList<String>();
                        for(int i=0;i<datum.getDepartments().size();i++){
                            arrayList.add(i, datum.getDepartments().get(i).getName());
                        }
                        showActionSheet("选择科室", arrayList, new OnIOSDialogItemClick() {

                            @Override
                            public void onItemClick(int index) {
                                Department department =datum.getDepartments().get(index);
                                DoctorList.startWithPage(QuckHospitalListActivity.this,department.getDmid(),department.getName(),true,dateIndex);
                            }
                        });
                    }else{
                        // Reads index 0, so each row must carry at least one department.
                        Department department =datum.getDepartments().get(0);
                        DoctorList.startWithPage(QuckHospitalListActivity.this,department.getDmid(),department.getName(),true,dateIndex);
                    }

                }
                else{
                    Toast.makeText(QuckHospitalListActivity.this,"请选择科室",Toast.LENGTH_SHORT).show();
                }
            }
        });

        lvHos.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshFromIntent(intent);
    }

    public void refreshFromIntent(Intent intent) {
        if(intent!=null) {
            department = intent.getStringExtra("department");
            // date takes the extra even when it is absent; the query and the label change only for
            // a non-empty value and otherwise keep the previous date.
            date = intent.getStringExtra("date");
            // Marks the coming load as a fresh query, so onDataLoaded clears old rows and rechecks
            // the empty state.
            refreshing=true;
            hasLoaded=false;
            queryParams.put("depart",department);

            if(!TextUtils.isEmpty(date)) {
                queryParams.put("date",date);
                selectTime.setText(date);
            }
            startLocation();

            selectDep.setText(department);
        }
    }
    public void showEmpty(boolean show) {
        lvHos.setVisibility(show ? View.GONE : View.VISIBLE);
        noDataSearch.setVisibility(show?View.VISIBLE:View.GONE);
    }
    /**
     * Pushes the current queryParams to the controller and starts a load; initViews,
     * refreshFromIntent and the date picker all search through here.
     */
    public void startLocation() {
        hospitalController.setParams(queryParams);
        hospitalController.loadHospitals();
    }

    @OnClick(R.id.select_time)
    void showDatePicker(){
        final AlertDialog alertDialog= new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(true);
        // The picker is set as window content after show(), because AlertDialog installs its own
        // layout when first shown and would replace content set earlier.
        alertDialog.show();
        DatePicker picker =new DatePicker(this);
        picker.setColor(getResources().getColor(R.color.color4));
        picker.isLunarDisplay(false);
        picker.setOnDateSelected(new OnDateSelected() {

            @Override
            public void selected(List<String> date) {
                // Only the first date is used, and an empty string still reloads with the old
                // date, while a null or empty list skips the reload; the dialog closes in every
                // case.
                if (date != null && date.size() > 0) {
                    String s = date.get(0);
                    if (!TextUtils.isEmpty(s)) {
                        selectTime.setText(s);
                        queryParams.put("date",s);
                    }
                    startLocation();
                }
                alertDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setContentView(picker, params);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
    }
    @OnClick(R.id.btn_back)
    void clickBack(){
        finish();
    }
    @OnClick(R.id.select_dep)
    void openDepartmentSelect() {
        // Only opens the selection screen; this activity reads a department solely from Intent
        // extras in refreshFromIntent.
        startActivity(new Intent(this, SelectDeptList.class));
    }
}
