/*
 * Abstract base for the app's screens. onCreate reads the PLATFORM meta-data flag, creates the map
 * of in-flight HTTP handlers, sets the subclass layout, injects views, and then calls handleIntent
 * and initViews in that order. Toasts and the progress dialog go through one Handler, so
 * showToast, showLoading and dismissLoading post messages instead of touching views directly, and
 * the two loading calls act only while isResumed is true. onResume and onPause mark page start and
 * end for analytics and flip isResumed, and onPause also cancels every registered HTTP handler. A
 * static appStarted flag, shared by all subclasses, restarts location updates when an activity
 * resumes after onStop found the app in the background.
 */
package com.quavemex.leyi;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.gghl.view.ActionSheetDialog;
import com.gghl.view.ActionSheetDialog.OnSheetItemClickListener;
import com.gghl.view.ActionSheetDialog.SheetItemColor;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.lidroid.xutils.http.HttpHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public abstract class BaseActivity extends FragmentActivity implements
		View.OnClickListener {

	/**
	 * Called last in onCreate, after views are injected and handleIntent has run.
	 */
	public abstract void initViews();

	/**
	 * Called in onCreate with the launching intent before initViews, so any fields it sets are
	 * ready when views are set up.
	 */
	public abstract void handleIntent(Intent intent);

	/**
	 * Passed to setContentView in onCreate; this must happen before ButterKnife.inject, which
	 * looks views up in that layout.
	 */
	public abstract int getLayoutId();

	private AlertDialog alertDialog;
	/**
	 * Current progress dialog; only the handler creates or dismisses it, and it is null when none
	 * has been opened.
	 */
	SweetAlertDialog pDialog;
	private Patient patient;
	/**
	 * Runtime name of the concrete subclass, used as the page name for the analytics start and end
	 * events.
	 */
	public final String className = getClass().getName();
	/**
	 * Requests a subclass wants stopped when the screen pauses; it is null until onCreate runs.
	 */
	public Map<String, HttpHandler<String>> httpHandlers;
	/**
	 * Footers added by addFooter and addFooterText, keyed so removeFooter can find them; adding
	 * again under the same key replaces the stored view, so removeFooter then finds only the
	 * newest one.
	 */
	private Map<String, View> footerViews = new HashMap<String, View>();
	/**
	 * Replaced in onCreate by the PLATFORM meta-data boolean; it is true only until then.
	 */
	public boolean isPlatform = true;
	private boolean isDestroyed;

	/**
	 * Makes the field focusable and gives it focus, then shows the keyboard from a Timer thread
	 * 500 ms later; each call starts its own Timer.
	 */
	public void showKeyboardFor(EditText editText) {
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		new Timer().schedule(new ShowKeyboardTask(this, editText), 500);
	}

	/**
	 * Built during construction on the main thread, so messages are handled there. what 0 shows
	 * msg.obj as a toast, 1 replaces any progress dialog with a new one titled msg.obj, and 2
	 * dismisses it.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				String s = (String) msg.obj;
				// One Toast is reused and its text replaced, so a new message takes the place of
				// the shown one instead of queuing behind it.
				if (toast == null)
					toast = Toast
							.makeText(BaseActivity.this, s, Toast.LENGTH_LONG);
				toast.setText(s);
				toast.show();
				break;
			case 1:
				// Dismissing first keeps at most one progress dialog, because two showLoading
				// calls can both pass their isShowing check before either message is handled.
				if (pDialog != null) {
					pDialog.dismiss();
					pDialog = null;
				}
				pDialog = new SweetAlertDialog(BaseActivity.this, 5);
				// If the user cancels the dialog, pDialog stays non-null but is no longer showing,
				// so a later showLoading can open a new one.
				pDialog.setCancelable(true);
				pDialog.setCanceledOnTouchOutside(true);
				pDialog.getProgressHelper().setBarColor(
						getResources().getColor(R.color.base_header_bg));
				String message = (String) msg.obj;
				pDialog.setTitleText(message);
				pDialog.show();
				break;
			case 2:
				if (pDialog != null) {
					pDialog.dismiss();
					pDialog = null;
				}
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Created by the handler on the first showToast and cancelled in onStop.
	 */
	Toast toast;
	/**
	 * True between onResume and onPause; showLoading and dismissLoading do nothing while it is
	 * false.
	 */
	public boolean isResumed;

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	/**
	 * A null or empty message gives a dialog with no message text; the shown dialog is kept in
	 * alertDialog.
	 */
	public void showMessageDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (!TextUtils.isEmpty(message))
			builder.setMessage(message);
		alertDialog = builder.show();
	}

	public void showTip(String url, String uid) {
		NetCon.markStatusRead(this, url, uid);
	}

	/**
	 * The confirm button dismisses the dialog and then calls listener.onSure; with a null listener
	 * it only dismisses.
	 */
	public void showSweetAlert(String title, String content, String sure,
			String cancle, final OnAlertSureClickListener listener) {
		SweetAlertDialog sdialog = new SweetAlertDialog(this, 0);
		sdialog.setTitleText(title);
		sdialog.setContentText(content);
		sdialog.setConfirmText(sure);
		sdialog.setCancelText(cancle);
		sdialog.setConfirmClickListener(new OnSweetClickListener() {

			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				sweetAlertDialog.dismiss();
				if (null != listener) {
					listener.onSure();
				}
			}
		});
		sdialog.setCancelable(true);
		sdialog.setCanceledOnTouchOutside(true);
		sdialog.show();
	}

	/**
	 * Adds one blue item per title and shows the sheet only when the list is non-null, so a null
	 * list shows nothing.
	 */
	public void showActionSheet(String title, List<String> itemTitleList,
			final OnIOSDialogItemClick listener) {
		ActionSheetDialog dialog = new ActionSheetDialog(this);
		dialog.builder();
		dialog.setTitle(title);
		if (null != itemTitleList) {
			for (int i = 0; i < itemTitleList.size(); i++) {
				dialog.addSheetItem(itemTitleList.get(i), SheetItemColor.Blue,
						new OnSheetItemClickListener() {

							@Override
							public void onSheetItemClick(int which) {
								if (null != listener) {
									// The index is shifted down by one, so an item reported as 1
									// reaches the listener as 0.
									listener.onItemClick(which - 1);
								}
							}
						});
			}
			dialog.show();
		}
	}

	/**
	 * Returning false keeps the search key from starting a search on every subclass screen.
	 */
	@Override
	public boolean onSearchRequested() {
		return false;
	}

	public interface OnIOSDialogItemClick {
		void onItemClick(int which);
	}

	public interface OnAlertSureClickListener {
		void onSure();
	}

	/**
	 * Inflates down_more as a footer, stores it under key and sets its text from the resource
	 * textId; a textId of 0 or less keeps the layout's own text.
	 */
	public void addFooter(ListView listView, final int textId, String key,
			View.OnClickListener clickListener) {
		View topView = LayoutInflater.from(this).inflate(R.layout.down_more,
				listView, false);
		footerViews.put(key, topView);
		TextView text = ButterKnife.findById(topView, R.id.text);
		if (textId > 0) {
			text.setText(textId);
		}
		listView.addFooterView(topView);
		topView.setOnClickListener(clickListener);
	}

	/**
	 * Does nothing when the list has no footers or the key is unknown. The key is forgotten only
	 * if the ListView confirms the removal, so a footer attached to another list stays registered.
	 */
	public void removeFooter(ListView lv, String key) {
		View footer = footerViews.get(key);
		if (lv.getFooterViewsCount() > 0 && footer != null) {
			boolean removed = lv.removeFooterView(footer);
			if (removed) {
				footerViews.remove(key);
			}

		}
	}

	/**
	 * Works like addFooter but sets literal text; the layout's own text stays when Utils.isEmpty
	 * reports text_value empty.
	 */
	public void addFooterText(ListView listView, String text_value, String key,
			View.OnClickListener clickListener) {
		View topView = LayoutInflater.from(this).inflate(R.layout.down_more,
				listView, false);
		footerViews.put(key, topView);
		TextView text = ButterKnife.findById(topView, R.id.text);
		if (!Utils.isEmpty(text_value)) {
			text.setText(text_value);
		}
		listView.addFooterView(topView);
		topView.setOnClickListener(clickListener);
	}

	/**
	 * On each finger-down, hides the soft keyboard when the focused view is an EditText and the
	 * touch falls outside it; the event is still dispatched normally.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEditText(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Uses strict comparisons, so a touch exactly on the border counts as outside. Example: an
	 * EditText at (100,200) sized 300x50 is hit only for 100<x<400 and 200<y<250, so a touch at
	 * (50,220) returns true. A null focus or a view that is not an EditText returns false.
	 */
	private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
		if ((v != null) && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (ev.getX() > left && ev.getX() < right && ev.getY() > top
					&& ev.getY() < bottom) { // left, right, top, bottom
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Records only whether a list was given: an empty list still sets hasPatientList to true, and
	 * null sets it to false.
	 */
	public void updatePatientList(List<Patient> patients) {

		if (patients != null) {
			hasPatientList = true;

		} else {
			hasPatientList = false;
		}

	}

	/**
	 * Subclasses return false to keep their page out of the analytics start and end calls in
	 * onResume and onPause.
	 */
	public boolean isPageTracked() {
		return true;
	}

	public boolean hasPatientList;

	/**
	 * Set false at the start of onCreate and true in onDestroy; read through isActivityDestroyed.
	 */
	public void setDestroyed(boolean isDestroyed) {
		this.isDestroyed = isDestroyed;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDestroyed(false);
		// If the package lookup fails, isPlatform keeps its default of true.
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(this.getPackageName(),
							PackageManager.GET_META_DATA);
			isPlatform = appInfo.metaData.getBoolean("PLATFORM");
			L.log("isPlateForm ===  " + isPlatform);

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Created before handleIntent and initViews, so subclasses can register requests from
		// either.
		httpHandlers = new HashMap<String, HttpHandler<String>>();

		setContentView(getLayoutId());
		ButterKnife.inject(this);
		handleIntent(getIntent());
		initViews();
	}

	/**
	 * Same effect as setPatient.
	 */
	public void setPatientInfo(Patient patient) {
		this.patient = patient;
	}

	/**
	 * Posts what 1 only while resumed and when no progress dialog is showing, so a second call
	 * leaves the first dialog and its title in place.
	 */
	public void showLoading(String message) {
		if (isResumed) {
			if (!(pDialog != null && pDialog.isShowing())) {
				Message msg = new Message();
				msg.obj = message;
				msg.what = 1;
				handler.sendMessage(msg);
			}
		}
	}

	public Patient getPatient() {
		return patient;
	}

	/**
	 * Goes through the handler, so the toast is shown on the main thread whichever thread calls
	 * this.
	 */
	public void showToast(String str) {
		Message msg = new Message();
		msg.obj = str;
		msg.what = 0;
		handler.sendMessage(msg);
	}

	public boolean isActivityDestroyed() {
		return isDestroyed;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		setDestroyed(true);
	}

	@Override
	public void onPause() {
		super.onPause();

		isResumed = false;
		MobclickAgent.onPause(this);
		if (isPageTracked()) {
			MobclickAgent.onPageEnd(className);
			L.log("onPageEnd === " + className);
		}

		// After the handlers are cancelled the map is emptied, so a request must be registered
		// again after resuming if it is to be cancelled on the next pause.
		if (httpHandlers.size() > 0) {
			for (String key : httpHandlers.keySet()) {
				httpHandlers.get(key).cancel();
				L.log("baseactivity     http 已中断:  " + key);
			}
			httpHandlers.clear();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Posts the dismiss only while resumed; a subclass that dismisses on pause must call this
	 * before super.onPause, which clears isResumed.
	 */
	public void dismissLoading() {
		if (isResumed) {
			handler.sendEmptyMessage(2);
		}
	}

	/**
	 * Uses the decor view's window token, so focus does not matter; nothing happens before the
	 * decor view exists.
	 */
	public void hideSoftKeyboard() {
		View localView = getWindow().peekDecorView();
		if (localView != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResumed = true;
		// Because appStarted is static, only the first activity to resume after launch, or after a
		// stop that found the app in the background, starts location updates.
		if (!appStarted) {
			appStarted = true;
			L.log("app 恢复运行!!!");
			startLocation();

		}
		MobclickAgent.onResume(this);

		if (isPageTracked()) {
			MobclickAgent.onPageStart(className);
			L.log("onPageStart === " + className);
		}
	}

	/**
	 * Shared by every subclass instance: set in onResume and cleared in onStop when no process of
	 * this package has foreground importance.
	 */
	private static boolean appStarted = false;

	@Override
	protected void onStop() {
		super.onStop();
		// Cancelling removes any pending or shown toast once the screen is no longer visible.
		if (toast != null) {
			toast.cancel();
		}
		if (!isAppInForeground()) {
			appStarted = false;
			L.log("app 后台运行!!!!");

		} else {
			L.log("app 前台运行");
		}

	}

	/**
	 * Looks for a running process named after this package with foreground importance; a null list
	 * from the system counts as background.
	 */
	public boolean isAppInForeground() {
		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	private LocationClient locationClient;
	private LocationMode locationMode = LocationMode.Hight_Accuracy;
	private String coorType = "bd09ll";

	/**
	 * Reuses the LocationClient held by BaseApplication, sets high accuracy mode, coorType, a scan
	 * span of 1000 and no address lookup, then starts it.
	 */
	private void startLocation() {
		L.log("app get location");
		BaseApplication application = (BaseApplication) this.getApplication();
		locationClient = application.locationClient;
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(locationMode);
		option.setCoorType(coorType);
		int span = 1000;
		try {
			span = Integer.valueOf(1000);
		} catch (Exception e) {

		}
		option.setScanSpan(span);
		option.setIsNeedAddress(false);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	/**
	 * Base click handling hides the keyboard; subclasses that override onClick keep this only by
	 * calling super.
	 */
	@Override
	public void onClick(View view) {
		hideSoftKeyboard();

	}
}
