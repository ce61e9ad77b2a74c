/*
 * Shows one bill's detail, which arrives whole in the Intent. handleIntent restores the Detail
 * object and its flags. initViews then renders the drug rows and two amount rows into
 * linContainer, and shows a pending tip if the bill is unread.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.accountgetall.Detail;
import com.quavemex.leyi.tools.TitleMsgLayoutUtils;
import com.quavemex.leyi.view.DrugsGroupDetailLinerLayout;

public class BillDetail extends BaseActivity {

	@InjectView(R.id.linContainer)
	LinearLayout linContainer;

	@InjectView(R.id.durgDetailContainer)
	DrugsGroupDetailLinerLayout durgDetailContainer;

	TitleMsgLayoutUtils titleUtils;

	@InjectView(R.id.btn_back)
	TextView btnBack;

	@InjectView(R.id.tv_main_title)
	TextView tvMainTitle;

	private LayoutInflater inflater;

	private Detail detail;

	private boolean isRead;
	private String billId;

	private boolean notPaid = false;

	/**
	 * Detail travels as a Serializable extra. The key "bNotPaied" is spelled the same way in
	 * handleIntent and must stay so.
	 */
	public static void launch(Activity act, Detail detail, String id,
			boolean bRead, boolean bNotPaid) {
		Intent intent = new Intent(act, BillDetail.class);
		intent.putExtra("id", id);
		intent.putExtra("detail", detail);
		intent.putExtra("bNotPaied", bNotPaid);
		intent.putExtra("bRead", bRead);
		act.startActivity(intent);
	}

	@Override
	public void initViews() {
		inflater = LayoutInflater.from(this);
		titleUtils = new TitleMsgLayoutUtils(this.getApplicationContext());
		renderDetail();
		// The tip uses the "pending" type and the bill id, and is shown only while the bill is
		// unread.
		if (!isRead) {
			showTip("pending", billId);
		}
	}

	private void renderDetail() {
		// Without a detail or its items, nothing is rendered, not even the title.
		if (detail == null || detail.getItems() == null) {
			return;
		}
		tvMainTitle.setText(detail.getName());
		durgDetailContainer.setData(detail.getItems());
		durgDetailContainer.buildItemRows();
		// The insurance row is total minus payable, both parsed as decimals, e.g. total "120.5" and
		// payable "20.5" give "￥100.0".
		titleUtils
				.addTextItem(
						linContainer,
						false,
						"医保报销",
						"￥"
								+ new BigDecimal(detail.getTotal().trim()).subtract(
										new BigDecimal(detail.getPayable().trim())).toPlainString());
		// The payable row is added second and uses the payable string without trimming.
		titleUtils.addTextItem(linContainer, true, detail.getName() + "支付",
				"￥" + detail.getPayable());
	}

	@OnClick(R.id.btn_back)
	void startLocation() {
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_bill_detail;
	}

	@Override
	public void handleIntent(Intent intent) {
		// Cast back to Detail. A missing extra gives null, and renderDetail then skips rendering.
		detail = (Detail) intent.getSerializableExtra("detail");
		isRead = intent.getBooleanExtra("bRead", false);
		notPaid = intent.getBooleanExtra("bNotPaied", false);

		billId = intent.getStringExtra("id");
	}
}
