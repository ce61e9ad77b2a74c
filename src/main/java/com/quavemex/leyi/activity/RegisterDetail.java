/*
 * Shows the details of one schedule slot, identified by a tpid from the launching intent, and lets
 * the user pick a patient and a payment type before booking. initViews requests the detail with
 * this activity as callback, and onSuccess hands the result to showDetail, which fills the rows,
 * builds a PayWorker from the bill and sets payType. Tapping the bottom bar routes by payType
 * either to submitRegister or to the PayWorker's online payment list. regCallBack either opens a
 * form for missing fields, whose answer returns over EventBus as a RegRequireBean and is
 * resubmitted by submitFields, or passes the registration id to the PayWorker. The needRefresh and
 * useDefaultPatient flags decide when onResume reloads patients.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.regrequire.Field;
import com.quavemex.leyi.bean.regrequire.RegRequireBean;
import com.quavemex.leyi.bean.sd.Item;
import com.quavemex.leyi.bean.sd.SdBean;
import com.quavemex.leyi.bean.skddetail.PayOnline;
import com.quavemex.leyi.bean.skddetail.PayWay;
import com.quavemex.leyi.bean.skddetail.SkdDetailBean;
import com.quavemex.leyi.bean.tktreg.TktRegBean;
import com.quavemex.leyi.model.RegHospital;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.payutil.PayWorker;
import com.quavemex.leyi.view.PatientListView;
import com.tencent.mm.sdk.modelbase.BaseResp;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterDetail extends BaseActivity implements DataCallBack<SkdDetailBean> {
	@InjectView(R.id.tel)
	TextView tvTel;

	@InjectView(R.id.fyts)
	View layoutPay;

	@InjectView(R.id.jzr)
	View layoutPatient;

	@InjectView(R.id.jzsj)
	View layoutTime;

	@InjectView(R.id.jzyy)
	View layoutHosp;

	@InjectView(R.id.keshi)
	View layoutKeshi;

	@InjectView(R.id.ysxm)
	View layoutDr;

	@InjectView(R.id.guahaofei)
	View layoutFee;

	@InjectView(R.id.btnRight)
	TextView btnRight;
	@InjectView(R.id.icon)
	ImageView regIcon;

	@InjectView(R.id.Linebottom)
	LinearLayout Linebottom;

	private LayoutInflater inflater;

	private String tpid;

	private View patientView;
	private View payView;

	PayWorker payWorker;
	private PatientListView patientListView;
	private boolean needRefresh = true;
	private boolean useDefaultPatient = true;

	/**
	 * Writes the title and value into a row's tvLeft and tvRight and returns tvRight, which
	 * callers keep (payView, patientView) to change the value later.
	 */
	private View bindRow(View view, String title, String desc) {
		TextView tvLeft = (TextView) view.findViewById(R.id.tvLeft);
		TextView tvRight = (TextView) view.findViewById(R.id.tvRight);
		tvLeft.setText(title);
		tvRight.setText(desc);
		// Only the fee row, whose title is this exact label, gets its value in red.
		if (title.equals("挂 号 费")) {
			tvRight.setTextColor(getResources().getColor(R.color.myRed));
		}
		return tvRight;
	}

	/**
	 * tpid is the only extra; handleIntent reads it back under the same key.
	 */
	public static void launch(Activity context, String tpid) {
		Intent intent = new Intent(context, RegisterDetail.class);
		intent.putExtra("tpid", tpid);
		context.startActivity(intent);
	}

	/**
	 * Last bean given to showDetail; clickPayType and startOnlinePay read it and check it for null
	 * first.
	 */
	SkdDetailBean detail;
	String tel;

	/**
	 * A null bean or datum is only stored, leaving the rows unfilled and payType unchanged.
	 */
	private void showDetail(SkdDetailBean bean) {
		detail = bean;
		if (bean != null && bean.getDatum() != null) {
			// A new PayWorker is built from the bill on every load; if a patient with a upid is
			// already chosen, the bill gets that upid now, otherwise setPatientInfo fills it
			// later.
			payWorker = new PayWorker(this, bean.getDatum().getBill(), true);
			if (getPatient() != null && !Utils.isEmpty(getPatient().getUpid())
					&& bean.getDatum().getBill() != null) {
				payWorker.getBill().setUpid(getPatient().getUpid());
			}
			// The server's pay type is the default, then the pay-way count can override it: with
			// one way of type 1, payType becomes 1 and the button reads as online payment; with
			// three ways the row asks the user to choose and the server value stays; with zero
			// ways payType becomes 0.
			payType = bean.getDatum().getPayType();
			// The department name and dmid are kept so a successful booking can add them to
			// history.
			selectedItem.setName(bean.getDatum().getDepartment());
			selectedItem.setDmid(bean.getDatum().getDmid());

			String patientName = "";
			String payTitle = "暂无支付方式";

			if (detail != null && detail.getDatum() != null
					&& detail.getDatum().getPayWays() != null) {
				int payCount = detail.getDatum().getPayWays().size();
				if (payCount > 1) {
					payTitle = "请选择支付类型";
				} else if (payCount == 1) {
					payTitle = detail.getDatum().getPayWays().get(0).getTitle();
					payType = detail.getDatum().getPayWays().get(0).getType();
					updatePayButton();
				} else if (payCount == 0) {
					payType = 0;
				}
			}
			payView = bindRow(layoutPay, "支付方式", payTitle);
			if (getPatient() != null) {
				patientName = getPatient().getName();
			}
			patientView = bindRow(layoutPatient, "就 诊 人", patientName);
			bindRow(layoutTime, "就诊时间", bean.getDatum().getDate() + " "
					+ bean.getDatum().getWeek() + " "
					+ bean.getDatum().getPeriod());
			bindRow(layoutHosp, "就诊医院", bean.getDatum().getHospital());
			bindRow(layoutKeshi, "门诊科室", bean.getDatum().getDepartment());
			bindRow(layoutDr, "医生名称", bean.getDatum().getDoctor());
			bindRow(layoutFee, "挂 号 费", bean.getDatum().getFee());
			String platformName = bean.getDatum().getPlatform().getName();
			tel = bean.getDatum().getPlatform().getTel();
			String telString = platformName + "\n联系电话：" + tel;
			// For a platform name of 3 characters and an 11-digit number, the first span colours 0
			// to 3 and the second colours 3 to 20, covering the 6-character label plus the number.
			SpannableStringBuilder builder = new SpannableStringBuilder(
					telString);
			builder.setSpan(new ForegroundColorSpan(getResources().getColor(
					R.color.blueapp)), 0, platformName.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			builder.setSpan(
					new ForegroundColorSpan(getResources().getColor(
							R.color.textColor8)),
					platformName.length(),
					platformName.length() + tel.length() + ("\n联系电话：").length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			tvTel.setText(builder);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_register_detail;
	}

	@Override
	public void handleIntent(Intent intent) {
		// initViews sends this tpid in the detail request.
		tpid = intent.getStringExtra("tpid");
	}

	@Override
	public void onSuccess(SkdDetailBean t, String txt) {
		dismissLoading();
		showDetail(t);
	}

	@Override
	public void initViews() {
		// This activity acts as context and callback, so onRequestStart, onSuccess and onFailure
		// drive the loading dialog.
		NetCon.getScheduleDetail(this, tpid, this, SkdDetailBean.class);
		patientListView = new PatientListView(this, true, false, null);
		inflater = LayoutInflater.from(this);
	}

	@Override
	public void onFailure() {
		dismissLoading();
	}

	@Override
	public void setPatientInfo(Patient patient) {
		// While useDefaultPatient is true the incoming patient is stored; after clickcfm sets it
		// false, the incoming patient is ignored and the current one is kept and reused for the
		// bill and row below.
		if (useDefaultPatient) {
			super.setPatientInfo(patient);
		} else {
			setPatient(getPatient());
			patient = getPatient();
		}

		if (payWorker != null && payWorker.getBill() != null) {
			payWorker.getBill().setUpid(patient.getUpid());
		}
		if (patientView != null) {
			TextView tvLeft = (TextView) patientView.findViewById(R.id.tvRight);
			tvLeft.setText(patient.getName());
		}
	}

	@Override
	public void onRequestStart() {
		showLoading("加载中...");
	}

	/**
	 * Titles are listed in pay-way order, so the picked position indexes the same pay-way list.
	 */
	@OnClick(R.id.fyts)
	void clickPayType() {
		if (detail != null && detail.getDatum() != null
				&& detail.getDatum().getPayWays() != null) {
			List<String> list = new ArrayList<String>();
			List<PayWay> arrayList = detail.getDatum().getPayWays();
			for (PayWay way : arrayList) {
				list.add(way.getTitle());
			}
			showActionSheet("选择支付方式", list,
					new OnIOSDialogItemClick() {

						@Override
						public void onItemClick(int pos) {
							PayWay way = detail.getDatum().getPayWays().get(pos);
							payType = way.getType();
							updatePayButton();
							bindRow(layoutPay, "支付方式", way.getTitle());
							Log.i("payTitle", way.getTitle());
						}
					});
		}
	}

	/**
	 * Re-enables useDefaultPatient so setPatientInfo accepts the patient picked in the dialog.
	 */
	@OnClick(R.id.jzr)
	void clickPatient() {
		useDefaultPatient = true;
		patientListView.showDialog();
	}

	/**
	 * Only 0 and 1 change the label; 2 leaves whatever text the button had.
	 */
	public void updatePayButton() {
		if (payType == 0) {
			btnRight.setText(R.string.pay_at_hospital);
		} else if (payType == 1) {
			btnRight.setText(R.string.pay_online);
		}
	}

	@OnClick(R.id.tel)
	void clicktel() {
		// Nothing happens while tel is empty, for example before the detail has loaded.
		if (!Utils.isEmpty(tel)) {
			showSweetAlert("提示", "拨打:" + tel, "确认", "取消",
					new OnAlertSureClickListener() {
						@Override
						public void onSure() {
							Utils.callPhone(RegisterDetail.this, tel);
						}
					});
		}
	}

	/**
	 * 2 means no method chosen yet, and clickcfm then asks the user to pick one.
	 */
	int payType = 2;// 0 到院支付 1 在线支付
	Item selectedItem = new Item();

	/**
	 * A patient with a non-empty upid is required; clearing both flags stops later onResume calls
	 * and patient callbacks from replacing that patient while the booking or payment runs.
	 */
	@OnClick(R.id.Linebottom)
	public void clickcfm() {
		hideSoftKeyboard();
		if (getPatient() == null || Utils.isEmpty(getPatient().getUpid())) {
			showToast("请选择或添加就诊人");
		} else {
			needRefresh = false;
			useDefaultPatient = false;
			switch (payType) {
			case 0:
				submitRegister("");
				break;
			case 1:
				startOnlinePay();
				break;
			case 2:
				showToast("请选择支付方式");
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Collects every required field into a name-to-value JSON object and submits it; the first
	 * empty value stops the loop and nothing is sent, so a list whose second of two values is
	 * empty shows the completion toast. Returns whether a submit happened.
	 */
	private boolean submitFields(RegRequireBean bean) {
		boolean checkResult = true;
		if (bean == null || bean.getRequire() == null
				|| bean.getRequire().getFields() == null
				|| bean.getRequire().getFields().size() == 0) {
			checkResult = false;
			showToast("数据异常");
		} else {
			int total = bean.getRequire().getFields().size();

			JSONObject jsonObject = new JSONObject();
			for (int i = 0; i < total; i++) {
				Field field = bean.getRequire().getFields().get(i);
				if (Utils.isEmpty(field.getValue())) {
					checkResult = false;
					break;
				} else {
					try {
						jsonObject.put(field.getName(), field.getValue());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			if (!checkResult) {
				showToast("请将信息填写完整");
			} else {
				String txt = jsonObject.toString();
				L.log("gons txt === " + txt);
				submitRegister(txt);
			}
		}
		return checkResult;
	}

	/**
	 * An empty txt is sent for a plain pay-at-hospital booking; the reply goes to regCallBack.
	 */
	private void submitRegister(String txt) {
		try {
			NetCon.registerTicket(RegisterDetail.this, tpid,
					getPatient().getUpid(), "0", txt, regCallBack,
					TktRegBean.class);
		} catch (UnsupportedEncodingException e) {
			showToast("异常");
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing unless the detail, its online-payment list and the PayWorker all exist.
	 */
	private void startOnlinePay() {
		if (detail != null && detail.getDatum() != null
				&& detail.getDatum().getPayOnlines() != null) {
			if (payWorker != null) {
				payWorker.showPaymentList((ArrayList<PayOnline>) detail
						.getDatum().getPayOnlines());
			}
		}
	}

	/**
	 * The filled-in requirements arrive here over EventBus and are validated and resubmitted.
	 */
	public void onEventMainThread(RegRequireBean bean) {
		if (bean != null) {
			submitFields(bean);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts until onDestroy and is what delivers the three onEventMainThread
		// events.
		EventBus.getDefault().register(this);
	}

	@OnClick(R.id.back)
	void clickback() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * A PayOnline posted on the bus starts that payment; errors are printed and not shown.
	 */
	public void onEventMainThread(PayOnline bean) {
		try {
			if (payWorker != null) {
				payWorker.startPayment(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The Tencent SDK payment response is forwarded to the PayWorker.
	 */
	public void onEventMainThread(BaseResp resp) {
		try {
			if (payWorker != null) {
				payWorker.onPayResult(resp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		needRefresh = true;
	}

	/**
	 * Normal cycle: onPause sets needRefresh, so this resume reloads patients if useDefaultPatient
	 * is true and then clears needRefresh; after clickcfm, useDefaultPatient is false and no
	 * reload happens until clickPatient resets it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh && useDefaultPatient) {
			patientListView.loadPatients();
		}
		needRefresh = !needRefresh;
	}

	/**
	 * Code 2 opens the form for missing fields. Code 1 saves the department to history when a dmid
	 * exists, then calls onPaySuccess if the reply is not a JSON object, or navigateToResult with
	 * the parsed hospital, which is null when the reply has no "hospital" object. Any other code
	 * only dismisses the loading dialog.
	 */
	private DataCallBack<TktRegBean> regCallBack = new DataCallBack<TktRegBean>() {

		@Override
		public void onSuccess(TktRegBean t, String txt) {
			L.log("lihao " + txt);
			dismissLoading();

			if (t == null) {
				return;
			}
			// code 2: more information has to be filled in before registering
			if (t.getCode() == 2) {
				RegRequireBean bean = GsonUtil.fromJson(txt,
						RegRequireBean.class);
				FillInfomationActivity.start(RegisterDetail.this, bean);
			} else if (t.getCode() == 1) {
				if (!Utils.isEmpty(selectedItem.getDmid())) {
					SdBean.saveToHistory(RegisterDetail.this
							.getApplicationContext(), selectedItem);
				}

				JSONObject jsonObject = null;
				JSONObject hospitalJson = null;
				RegHospital hospital = null;
				try {
					jsonObject = new JSONObject(txt);
					hospitalJson = jsonObject.getJSONObject("hospital");

					hospital = GsonUtil.fromJson(hospitalJson.toString(),
							RegHospital.class);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (payWorker != null) {
					if (jsonObject == null) {
						payWorker.onPaySuccess(t.getDatum().getRid());
					} else {
						payWorker.navigateToResult(t.getDatum().getRid(),
								hospital);
					}
				}
			}
		}

		@Override
		public void onFailure() {
			dismissLoading();
		}

		@Override
		public void onRequestStart() {
			showLoading("预约中...");
		}
	};
}
