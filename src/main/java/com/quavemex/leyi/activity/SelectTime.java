/*
 * Shows the calendar days from the JSON extra as a date picker. handleIntent parses the JSON and
 * may prepend a disabled filler day; initViews then configures the picker from it, so handleIntent
 * must run first. Days are keyed as year, zero-based month and day joined without padding, the
 * form also used for the selected day.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.InjectView;
import butterknife.OnClick;

import com.andexert.calendarlistview.library.DatePickerController;
import com.andexert.calendarlistview.library.DayPickerView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.cal.CalBean;
import com.quavemex.leyi.bean.cal.Datum;
import com.quavemex.leyi.controller.QuckHospitalController;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Date picker fed by calendar JSON. Picking a listed day stores its index in
 * DoctorList.pendingPageIndex and closes. When opened from the quick-hospital flow, it also
 * opens QuckHospitalListActivity.
 */
public class SelectTime extends BaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_time;
	}

	@Override
	public void handleIntent(Intent intent) {
		json = intent.getStringExtra("json");
		selectedYmd = intent.getStringExtra("ymd");
		// start sets neither this flag nor department, so a screen opened through start keeps
		// false and the empty default.
		fromQuckHospital = intent.getBooleanExtra("bFormQuckHospital", false);
		department = intent.getStringExtra("department");
		if (!Utils.isEmpty(json)) {
			calendarData = GsonUtil.fromJson(json, CalBean.class);
			ArrayList<String> ymd = (ArrayList<String>) Utils.getDateList(1);
			String str = ymd.get(0);
			// When the data is empty or does not begin with the first date from
			// Utils.getDateList(1), a filler day is inserted at index 0, shifting every later
			// index, and so every pendingPageIndex, by one.
			if (calendarData.getData().isEmpty() || !str.equals(calendarData.getData().get(0).getDate())) {
				Datum d = new Datum();
				d.setDate(str);
				d.setWeek(QuckHospitalController.getWeekDay(str));
				// A can of -1 leaves this day disabled, since only values above zero enable a day.
				d.setCan(-1);
				calendarData.getData().add(0, d);
			}
		}
	}

	@Override
	public void initViews() {
		setupDayPicker();
	}

	@InjectView(R.id.dayPicker)
	DayPickerView dayPickerView;

	int endYear;
	private int startYear;
	private int startMonth;
	private int startDay;
	private int endMonth;
	private int endDay;
	String selectedYmd;
	private CalBean calendarData;
	boolean fromQuckHospital = false;
	String department = "";
	private String json;

	/**
	 * @param month
	 *            月份从0开始
	 * @return 所选日期在日历数据中的下标，没有则返回-1
	 */
	private int findDayIndex(int year, int month, int day) {
		Calendar calTarget = Calendar.getInstance();
		calTarget.set(year, month, day); // 选择的日期
		// same time of day as calTarget, so that only the dates are compared
		Calendar calObj = (Calendar) calTarget.clone();
		if (calendarData != null && calendarData.getData() != null) {
			for (int i = 0; i < calendarData.getData().size(); i++) {
				String[] str = calendarData.getData().get(i).getDate().split("-");
				calObj.set(Integer.parseInt(str[0]), Integer.parseInt(str[1]) - 1, Integer.parseInt(str[2])); // 当前日期
				// Returns the first entry with the same date; dates outside the data, or a null
				// calendarData, give -1.
				if (calTarget.compareTo(calObj) == 0) {
					return i;
				}
			}
		} else {
			return -1;
		}
		return -1;
	}

	public static void start(Activity ac, String json, String curYmd) {
		Intent i = new Intent(ac, SelectTime.class);
		i.putExtra("json", json);
		i.putExtra("ymd", curYmd);
		ac.startActivity(i);
	}

	private void setupDayPicker() {
		// Without JSON there is no calendar data, so the picker gets no controller, range or
		// enables.
		if (calendarData == null) {
			return;
		}
		dayPickerView.setController(new DatePickerController() {

			@Override
			public int getMaxYear() {
				return endYear;
			}

			@Override
			public boolean onDayOfMonthSelected(int year, int month, int day) {
				L.log("devuser", "onDayOfMonthSelected    " + year + " " + month + " " + day + "   result=" + findDayIndex(year, month, day));
				// Same unpadded key format as the enables map built below, so setCurymd and
				// enables agree.
				selectedYmd = "" + year + month + day;
				dayPickerView.setCurymd(selectedYmd);
				int result = findDayIndex(year, month, day);
				// Days not in the data leave the screen open; the handler returns true either way.
				if (result >= 0) {
					DoctorList.pendingPageIndex = result;
					L.log(" DoctorList.pendingPageIndex = " + DoctorList.pendingPageIndex);
					if (fromQuckHospital) {
						// Month goes back to 1-based and both parts are zero-padded: month 2, day
						// 5 gives year-03-05.
						String monthStr = (month + 1) + "";
						if (month + 1 < 10) {
							monthStr = "0" + monthStr;
						}
						String dayStr = day + "";
						if (day < 10) {
							dayStr = "0" + dayStr;
						}
						Intent intent = new Intent(SelectTime.this, QuckHospitalListActivity.class);
						String date = year + "-" + monthStr + "-" + dayStr;
						intent.putExtra("date", date);
						intent.putExtra("department", department);
						startActivity(intent);
					}
					// finish runs after startActivity, so this picker is not kept under
					// QuckHospitalListActivity in the back stack.
					finish();
				}
				return true;
			}
		});

		HashMap<String, Boolean> enables = new HashMap<>();
		if (calendarData.getData() != null && calendarData.getData().size() > 0) {
			for (int i = 0; i < calendarData.getData().size(); i++) {
				String[] strDay = calendarData.getData().get(i).getDate().split("-");
				int curYear = Integer.parseInt(strDay[0]);
				int month = Integer.parseInt(strDay[1]) - 1;
				int day = Integer.parseInt(strDay[2]);
				// Month is stored 0-based here, matching the month findDayIndex passes to
				// Calendar.set.
				String key = "" + curYear + month + day;
				L.log("key = " + key);
				enables.put(key, calendarData.getData().get(i).getCan() > 0);
				// With a single entry, both this branch and the last-entry branch run with the
				// same date.
				if (i == 0) {// 起始的月份
					startYear = curYear;
					startMonth = month;
					startDay = day;
					dayPickerView.a(startYear, startMonth, startDay);
				}
				if (i == calendarData.getData().size() - 1) {
					endYear = curYear;
					endMonth = month;
					endDay = day;
					dayPickerView.a(endYear, endMonth, endDay);
				}
			}
		}
		dayPickerView.a(startMonth, endMonth);
		dayPickerView.setEnables(enables);
		showSelectedDay();
	}

	private void showSelectedDay() {
		L.log("selected day = " + selectedYmd);
		dayPickerView.setCurymd(selectedYmd);
	}

	@OnClick(R.id.btn_topbar_edit)
	public void clickright() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
