/*
 * Shows a pull-to-refresh list of doctors with schedules on one date, and shows a list of
 * recommended departments when that list comes back empty. Schedule requests go through
 * NetConWithCache with this view as the callback. onRequestStart shows the loading view, and
 * onSuccess or onFailure ends the refresh and calls switchView with the two views in the opposite
 * order. On an empty result, showDoctors calls prepareDepartments. In platform mode that clears
 * datums and refetches it through departListCallBack, which refills datums and rebinds the
 * department adapter. The loading and dataLoaded flags are inherited, not declared here, and are
 * shared with that callback.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.DoctorList;
import com.quavemex.leyi.activity.QuckHospitalListActivity;
import com.quavemex.leyi.adapter.DepetNoDorAdapter;
import com.quavemex.leyi.adapter.DrListAdapter;
import com.quavemex.leyi.bean.intellDepartList.Datum;
import com.quavemex.leyi.bean.intellDepartList.Department;
import com.quavemex.leyi.bean.intellDepartList.IntellDepartListBean;
import com.quavemex.leyi.bean.skdrcnt.Doctor;
import com.quavemex.leyi.bean.skdrcnt.SkdRcntBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.NetConWithCache;
import com.quavemex.leyi.tools.Utils;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class DrListView extends BaseView implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView>, DataCallBack<SkdRcntBean> {
    private SkdRcntBean skdRcntBean;
    private DrListAdapter doctorAdapter;//一级tab 医生列表适配器
    private View headerView;//推荐医院标签view
    View footerView;//更多医院 标签view
    @InjectView(R.id.lv)
    PullToRefreshListView lv;//医生列表
    @InjectView(R.id.no_data)
    View nodata;
    @InjectView(R.id.mlinNodata)
    LinearLayout mLinNodata;
    @InjectView(R.id.mtvLoading)
    TextView mTvLoading;
    @InjectView(R.id.lvRecHos)
    ListView lvRecHos;
    private LinearLayout headerLayout;
    TextView headerText;
    DepetNoDorAdapter departmentAdapter;//推荐医院适配器
    List<Datum> datums = new ArrayList<>();//推荐科室列表数据
    private int currentIndex = -1;

    boolean isFirstPage = true;
    private DataCallBack<IntellDepartListBean> departListCallBack = new DataCallBack<IntellDepartListBean>() {
        @Override
        public void onSuccess(IntellDepartListBean response, String cacheInfo) {
            // loading is true from onRequestStart until success or failure. requestDepartments sends
            // nothing while it is true, so only one departments request runs at a time.
            loading = false;
            // The recommendation heading shows only when at least one entry came back; a null
            // response, null data or an empty list hides it.
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                headerText.setVisibility(View.VISIBLE);
            } else {
                headerText.setVisibility(View.GONE);
            }
            if (response != null && response.getData() != null) {
                // More than ten entries adds the more-hospitals footer, and the footer count check
                // keeps a later call from adding it twice. Example: 11 entries with no footer yet
                // adds it, and a second reply with 11 entries adds nothing.
                if (response.getData().size() > 10 && lvRecHos.getFooterViewsCount() == 0) {
                    lvRecHos.addFooterView(footerView);
                }
                // On the first page earlier entries are replaced; otherwise the new entries are
                // appended to datums.
                if (isFirstPage) {
                    datums.clear();
                }
                datums.addAll(response.getData());
                refreshDepartments();
            }
        }

        @Override
        public void onFailure() {
            // A failed request only clears the flag; datums, the heading and the footer keep their
            // earlier state.
            loading = false;
        }

        @Override
        public void onRequestStart() {
            loading = true;
        }
    };//推荐医院的回调方法
    private String cacheKey;
    String department;//科室名称
    private BitmapUtils bitmapUtils;
    private TextView countView;
    String date;

    private String city;//当前城市

    /**
     * lv and lvRecHos are used right after super, so the base constructor must have bound the
     * injected views by then.
     */
    public DrListView(BaseActivity activity, String cacheKey, TextView countView, String date, String department) {
        super(activity, R.layout.view_dr_list);
        this.cacheKey = cacheKey;
        this.department = department;
        bitmapUtils = BaseApplication.getBitmapUtils(activity, R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        this.countView = countView;
        this.date = date;
        lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//只能下拉刷新
        lv.setOnRefreshListener(this);//设置刷新事件监听
        //获得当前的城市
        LocalStorage localStorage = LocalStorage.getInstance(activity);
        city = localStorage.getString("myCity");
        lvRecHos.setVisibility(View.VISIBLE);
        initHeader();//初始化列表头
        initFooter();//初始页脚 显示更多 的按钮
        // The header is added once here, so row 0 of the department list is always the header, and
        // the click handler shifts positions by one.
        lvRecHos.addHeaderView(headerView);
        lvRecHos.setVisibility(View.GONE);
    }

    /**
     * 实例化 头文件view
     */
    private void initHeader() {
        // Inflated with no parent; the list supplies its layout params when the view is added.
        headerView = LayoutInflater.from(activity).inflate(R.layout.view_header_list, null, false);
        headerLayout = ButterKnife.findById(headerView, R.id.id_header_layout);
        headerText = ButterKnife.findById(headerView, R.id.id_recommend_hos);
        headerText.setVisibility(View.GONE);
    }

    /**
     * 实例化页脚view 并设置监听
     */
    private void initFooter() {
        footerView = LayoutInflater.from(activity).inflate(R.layout.view_footer_hosipital, null, false);
        RelativeLayout more = ButterKnife.findById(footerView, R.id.id_more_hos);
        // department and date are read when the button is tapped, so a date set later through
        // updateDate is passed on.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, QuckHospitalListActivity.class);
                intent.putExtra("department", department);
                intent.putExtra("date", date);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 显示 正在加载数据 的view
     */
    private void showLoading() {
        nodata.setVisibility(View.VISIBLE);
        mLinNodata.setVisibility(View.GONE);
        mTvLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 加载推荐科室
     */
    private void requestDepartments() {
        if (!loading) {
            LocalStorage localStorage = LocalStorage.getInstance(activity);
            // The city is read from storage on each call, so a city changed after construction is
            // used.
            String city = localStorage.getString("myCity");
            NetCon.intelligentDepartment(activity, city, department, Constants.longitude, Constants.latitude, date, departListCallBack, IntellDepartListBean.class);
        }
    }

    /**
     * 加载 推荐科室的 回调数据
     */
    final void refreshDepartments() {
        // The adapter is created on the first reply and shares the datums list. Later replies hand
        // the same list back and notify the adapter.
        if (departmentAdapter == null) {
            departmentAdapter = new DepetNoDorAdapter(activity, datums);
            lvRecHos.setAdapter(departmentAdapter);
            lvRecHos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击推荐科室 然后进入当前科室的人员
                    if (position != 0) {
                        final Datum datum = departmentAdapter.getDatum(position - 1);
                        // pid and hid are stored before any navigation, even before the user picks
                        // from the action sheet.
                        Constants.setPidAndHid(activity, datum.getPid(), datum.getHid());
                        // With more than one department the user picks one from an action sheet,
                        // and the chosen index selects from the same list; with exactly one, its
                        // doctor list opens at once.
                        if (datum.getDepartments().size() > 1) {
                            ArrayList<String> items = new ArrayList<>();
                            for (int i = 0; i < datum.getDepartments().size(); i++) {
                                items.add(i, datum.getDepartments().get(i).getName());
                            }
                            activity.showActionSheet("选择科室", items, new BaseActivity.OnIOSDialogItemClick() {
                                @Override
                                public void onItemClick(int index) {
                                    Department department = datum.getDepartments().get(index);
                                    DoctorList.start(activity, department.getDmid(), department.getName(), isFirstPage);
                                }
                            });
                        } else {
                            Department department = datum.getDepartments().get(0);//获取当前第一位对象
                            DoctorList.start(activity, department.getDmid(), department.getName(), isFirstPage);//进入医生列表
                        }
                    }
                }
            });
        } else {
            departmentAdapter.setItems(datums);
            departmentAdapter.notifyDataSetChanged();
        }
        // dataLoaded is set only after the adapter holds the data.
        dataLoaded = true;
    }

    /**
     * 显示推荐列表；平台模式下先清空原来的数据并重新加载推荐科室
     */
    private void prepareDepartments() {
        if (activity.isPlatform) {
            lvRecHos.setVisibility(View.VISIBLE);
            //清空原来的数据
            datums.clear();
            requestDepartments();
        } else {
            // Outside platform mode the list shows whatever datums already holds, with no new
            // request.
            lvRecHos.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyViews() {
        nodata.setVisibility(View.GONE);
        lvRecHos.setVisibility(View.GONE);
    }

    /**
     * 当前科室的数据到达时更新ListView
     */
    private void showDoctors() {
        // A null result, a null datum, a null doctor list or an empty one all count as no doctors.
        if (skdRcntBean == null || skdRcntBean.getDatum() == null || skdRcntBean.getDatum().getDoctors() == null || skdRcntBean.getDatum().getDoctors().size() == 0) {
            prepareDepartments();
            lv.setVisibility(View.GONE);
        } else {
            hideEmptyViews();
            lv.setVisibility(View.VISIBLE);
            if (countView != null) {
                // Example: five doctors gives "共 5 位医生出诊".
                countView.setText("共 " + skdRcntBean.getDatum().getDoctors().size() + " 位医生出诊");
            }
            if (doctorAdapter == null) {
                doctorAdapter = new DrListAdapter(activity, bitmapUtils, skdRcntBean.getDatum().getDoctors());
                lv.setAdapter(doctorAdapter);
            } else {
                doctorAdapter.setDoctors(skdRcntBean.getDatum().getDoctors());
                doctorAdapter.notifyDataSetChanged();
            }
            // The click listener is set only here, after doctorAdapter exists, so onItemClick can
            // use the adapter without a null check.
            lv.setOnItemClickListener(this);
        }
    }

    private void requestDoctors() {
        // With an empty date no request is sent, and the pull indicator is stopped at once so it
        // does not stay in the refreshing state.
        if (!Utils.isEmpty(date)) {
            NetConWithCache.getScheduleDay(activity, cacheKey, date, this, SkdRcntBean.class, 100);
        } else {
            lv.onRefreshComplete();
        }
    }

    /**
     * 下拉刷新 回调事件
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        requestDoctors();
    }

    @Override
    public void onSuccess(SkdRcntBean object, String cacheInfo) {
        activity.dismissLoading();//清除 滚动等待框
        lv.onRefreshComplete();
        switchView(lv, nodata);
        // The stored result is replaced even when null; showDoctors then decides between the
        // doctor list and the departments.
        this.skdRcntBean = object;
        showDoctors();
    }

    /**
     * Stores the date for later pull refreshes and detail screens, then requests at once. Unlike
     * requestDoctors, it does not check for an empty date.
     */
    public void updateDate(String date) {
        this.date = date;
        NetConWithCache.getScheduleDay(activity, cacheKey, date, this, SkdRcntBean.class, 120000);
    }

    @Override
    public void onFailure() {
        lv.onRefreshComplete();
        switchView(lv, nodata);
        activity.dismissLoading();//清除 滚动等待框
    }

    @Override
    public void onRequestStart() {
        showLoading();
        switchView(nodata, lv);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Row i maps to doctor i-1, so row 0 and any row past the adapter's count are ignored.
        // Example: a tap on row 1 opens the first doctor.
        int position = i - 1;
        if (position >= 0 && position < doctorAdapter.getCount()) {
            Doctor doctor = doctorAdapter.getDoctorAt(position);
            DoctorDetail.start(activity, doctor.getDid(), true, date);

        }
    }

}
