/*
 * Loads the hospital list screen's data. It reads the stored city and the depart and date entries
 * from params, then sends the intelligent-department request through NetCon. The request callback
 * drives the activity's loading indicator and onDataLoaded. A static helper maps a date string to
 * a Chinese weekday character.
 */
package com.quavemex.leyi.controller;

import com.quavemex.leyi.activity.QuckHospitalListActivity;
import com.quavemex.leyi.bean.intellDepartList.IntellDepartListBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class QuckHospitalController {

	QuckHospitalListActivity listActivity;

	public QuckHospitalController(QuckHospitalListActivity lisetActivity) {
		this.listActivity = lisetActivity;
	}
	/**
	 * Parses time as yy-MM-dd, then subtracts one from Calendar.DAY_OF_WEEK, which runs from 1
	 * (Sunday) to 7 (Saturday), to index weekDays. So 1 gives index 0, 日, and 7 gives index 6, 六.
	 */
	public static String getWeekDay(String time) {
		Date date = null;
		try {
			date = new SimpleDateFormat("yy-MM-dd").parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String[] weekDays = { "日", "一", "二", "三", "四", "五", "六" };
		Calendar cal = Calendar.getInstance(); // 获得一个日历的实例  
		cal.setTime(date);      
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。   
		if (w < 0)  
			w = 0;

		return weekDays[w];
	}
	private Map<String, String> params;
	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	/**
	 * setParams must be called first, because params is read here for depart and date. On failure
	 * the activity receives null instead of a bean.
	 */
	public void loadHospitals() {
		String myCity = LocalStorage.getInstance(listActivity).getString("myCity");
		NetCon.intelligentDepartment(listActivity, myCity, params.get("depart"), Constants.longitude, Constants.latitude,
				params.get("date"), new DataCallBack<IntellDepartListBean>() {

					@Override
					public void onSuccess(IntellDepartListBean t, String rawResponse) {
						listActivity.dismissLoading();
						listActivity.onDataLoaded(t);
					}

					@Override
					public void onFailure() {
						listActivity.dismissLoading();
						listActivity.onDataLoaded((IntellDepartListBean)null);
					}

					@Override
					public void onRequestStart() {
						listActivity.showLoading("加载中...");
					}
				}, IntellDepartListBean.class);
	}
}
