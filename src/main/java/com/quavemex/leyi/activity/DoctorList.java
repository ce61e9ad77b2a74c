/*
 * Shows a department's doctors day by day, using a horizontal calendar strip and a ViewPager with
 * one DrListView page per calendar day, both kept on the same index. handleIntent reads the
 * department id, title and FromNoDate flag. initViews sets up the strip, and loadCalendar fetches
 * the schedule, whose reply runs bindCalendar to build the adapter and the pages. Calendar taps
 * move the pager, and page changes move the strip selection and refresh the date label and page
 * through updateDateLabel. The static pageIndex and pendingPageIndex carry a day index between
 * screens.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.LeyiCalAdapter;
import com.quavemex.leyi.adapter.LeyiMyPagerAdapter;
import com.quavemex.leyi.bean.cal.CalBean;
import com.quavemex.leyi.bean.cal.Datum;
import com.quavemex.leyi.controller.QuckHospitalController;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.DrListView;

import java.util.ArrayList;
import java.util.List;

public class DoctorList extends BaseActivity {
    @InjectView(R.id.my_vp)
    ViewPager pager;

    @InjectView(R.id.tv_time)
    TextView tvTime;

    @InjectView(R.id.header_title)
    TextView tvMainTitle;

    @InjectView(R.id.horizontal_recyclerview)
    RecyclerView hlv;

    private CalBean calBean;


    private String mainTitle, selectedDate;

    /**
     * Static, so it outlives instances: startWithPage writes it, page changes update it, and
     * initViews resets it to -2 unless the screen was opened with FromNoDate true.
     */
    static int pageIndex = -2;
    /**
     * Set from outside this class; onResume moves the pager to it once if it is 0 or more and then
     * clears it to -1.
     */
    public static int pendingPageIndex = -1;
    private boolean fromNoDate;
    private Datum currentDatum;
    private String departmentId;
    private List<DrListView> listViews;
    String calendarJson;

    private DrListView currentListView;
    private LeyiMyPagerAdapter pagerAdapter;
    LeyiCalAdapter calAdapter;

    public static void start(Activity activity, String dmid, String title, boolean fromNoDate) {
        Intent intent = new Intent(activity, DoctorList.class);
        intent.putExtra("dmid", dmid);
        intent.putExtra("title", title);
        intent.putExtra("FromNoDate", fromNoDate);
        activity.startActivity(intent);
    }

    /**
     * Same as start, but remembers the day page to preselect.
     */
    public static void startWithPage(Activity activity, String departmentId, String department, boolean b, int pageIndex) {
        L.log("pageindex = " + pageIndex);
        Intent intent = new Intent(activity, DoctorList.class);
        intent.putExtra("dmid", departmentId);
        intent.putExtra("title", department);
        intent.putExtra("FromNoDate", b);
        // The index travels through the static field rather than the intent, so it only takes
        // effect when b is true; with false, initViews overwrites it with -2.
        DoctorList.pageIndex = pageIndex;
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_list2;
    }

    @Override
    public void handleIntent(Intent intent) {
        departmentId = intent.getStringExtra("dmid");
        mainTitle = intent.getStringExtra("title");
        // Writes the title during intent handling, so tvMainTitle must already be bound when
        // handleIntent runs.
        tvMainTitle.setText(mainTitle);
        fromNoDate = intent.getBooleanExtra("FromNoDate", false);
    }

    @Override
    public void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hlv.setLayoutManager(layoutManager);
        hlv.setHasFixedSize(true);
        if (!fromNoDate) {
            pageIndex = -2;
        }
        loadCalendar();
    }

    @OnClick(R.id.hLayout)
    public void clickcal() {
        String date = "";
        // Turns the selected "yyyy-MM-dd" date into year, month minus one and day, each unpadded
        // and concatenated; a part that isn't a number makes parseInt throw.
        if (calAdapter != null && calAdapter.getItemCount() > 0) {
            Datum d = calAdapter.getDatum(calAdapter.getSelectedPosition());
            String dateStr = d.getDate();
            String[] strArr = dateStr.split("-");
            date = Integer.parseInt(strArr[0]) + "" + (Integer.parseInt(strArr[1]) - 1) + "" + Integer.parseInt(strArr[2]);
        }

        // Nothing opens until the calendar has loaded, since calendarJson comes from that response's
        // tag.
        if (!TextUtils.isEmpty(calendarJson) && !TextUtils.isEmpty(date)) {
            SelectTime.start(this, calendarJson, date);
        }
    }

    @OnClick(R.id.close_btn)
    void clickback() {
        finish();
    }

    private boolean initial = true;

    private void bindCalendar(CalBean bean) {
        calBean = bean;
        if (bean == null || bean.getData() == null) {

        } else {
            // todayStr is the first entry of Utils.getDateList(1) and is compared as a plain
            // string with the server's first date, so both must use the same format.
            String todayStr = ((ArrayList<String>) Utils.getDateList(1)).get(0);
            if (calAdapter == null) {
                List<Datum> l = bean.getData();
                // Make sure the calendar starts with today
                if (l.isEmpty() || !todayStr.equals(l.get(0).getDate())) {
                    // The inserted day has can set to -1 and goes into the bean's own list, so the
                    // page loop below over bean.getData() counts it too and pages stay aligned
                    // with strip positions.
                    Datum d = new Datum();
                    d.setDate(todayStr);
                    d.setWeek(QuckHospitalController.getWeekDay(todayStr));
                    d.setCan(-1);
                    l.add(0, d);
                }
                calAdapter = new LeyiCalAdapter(this, l);
                // Only indexes above 0 are applied here, so both the -2 reset value and 0 leave
                // the adapter's default selection.
                if (fromNoDate) {
                    if (pageIndex > 0) {
                        //定位天数
                        calAdapter.setSelectedPosition(pageIndex);
                        scrollCalendarTo(pageIndex);
                    }
                }
                hlv.setAdapter(calAdapter);
            } else {
                // On a repeat bind the old adapter is kept and only notified, while the pages
                // below are rebuilt from the new bean.
                calAdapter.notifyDataSetChanged();
            }
            calAdapter.setOnItemClickListener(new LeyiCalAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    L.log("position", "position=" + position);
                    showPage(position);
                }
            });
            listViews = new ArrayList<DrListView>();
            List<View> list = new ArrayList<View>();
            for (int i = 0, len = bean.getData().size(); i < len; i++) {
                // Each page is created with its own day's date; updateDateLabel loads a page when it
                // becomes selected.
                currentDatum = calAdapter.getDatum(i);
                currentListView = new DrListView(this, departmentId, null, currentDatum.getDate(), mainTitle);
                listViews.add(currentListView);
                list.add(currentListView.getView());
            }

            pagerAdapter = new LeyiMyPagerAdapter(list);
            pager.setAdapter(pagerAdapter);
            // The FromNoDate jump runs once; clearing the flag stops later binds from jumping back
            // to pageIndex.
            if (fromNoDate) {
                pager.setCurrentItem(pageIndex);
                updateDateLabel();
                fromNoDate = false;
            }
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps everything in step with the pager: the strip selection, the static
                    // pageIndex, the strip scroll position and the label all follow the selected
                    // page.
                    calAdapter.setSelectedPosition(position);
                    pageIndex = position;
                    scrollCalendarTo(position);
                    updateDateLabel();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Runs after the page loop, so currentListView is set whenever at least one page was
            // built.
            updateDateLabel();
        }
    }

    private void scrollCalendarTo(int pageIndex) {
        hlv.scrollToPosition(pageIndex);
    }

    private void showPage(int position) {
        pager.setCurrentItem(position);
    }

    private void loadCalendar() {
        NetCon.getScheduleCalendar(this, departmentId, new DataCallBack<CalBean>() {
            @Override
            public void onSuccess(CalBean bean, String json) {
                dismissLoading();
                // The callback's second string is kept as calendarJson, which clickcal later hands
                // to SelectTime.
                calendarJson = json;
                bindCalendar(bean);
            }

            @Override
            public void onFailure() {
                showToast("加载失败");
                dismissLoading();
            }

            @Override
            public void onRequestStart() {
                showLoading("加载中...");
            }
        }, CalBean.class);
    }

    final void updateDateLabel() {
        // Bails out until bindCalendar has created at least one page and the adapter holds days.
        if (currentListView == null) {
            return;
        }
        if (calAdapter == null || calAdapter.getItemCount() == 0) {
            return;
        }

        int position = calAdapter.getSelectedPosition();
        currentDatum = calAdapter.getDatum(position);
        selectedDate = currentDatum.getDate();
        // The index into listViews equals the strip position because both were built in order from
        // the same list.
        listViews.get(position).updateDate(selectedDate);

        try {
            String date = currentDatum.getDate();
            String[] splits = date.split("-");
            // Builds year年month月day日 followed by 周 and the weekday; a date without two dashes
            // throws, and the catch leaves the label with its previous text.
            String text = splits[0] + "年" + splits[1] + "月" + splits[2] + "日  周" + currentDatum.getWeek();
            tvTime.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies the pending index once, then clears it so a later resume does not jump again.
        if (pendingPageIndex >= 0) {
            pager.setCurrentItem(pendingPageIndex);
            pendingPageIndex = -1;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing on stop means a pending index only applies if the screen resumes without being
        // stopped first.
        pendingPageIndex = -1;
    }
}
