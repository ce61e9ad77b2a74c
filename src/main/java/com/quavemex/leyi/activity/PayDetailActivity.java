/*
 * Shows the detail of one bill, either paid or unpaid as chosen by an intent flag, and lets an
 * unpaid bill be paid online. start passes the order id and flag. handleIntent reads them,
 * initViews sets the title and the visible fee section, and loadBill sends the request whose
 * callback fills the screen. An unpaid response also creates a PayWorker: clickpay asks it to list
 * payment options, and EventBus delivers PayOnline events and WeChat payment responses to it while
 * the activity is registered between onCreate and onDestroy.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.accountdetail.AccountDetailBean;
import com.quavemex.leyi.bean.accountdetainotpay.AccountDetailNotPayBean;
import com.quavemex.leyi.bean.accountdetainotpay.Item;
import com.quavemex.leyi.bean.skddetail.PayOnline;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.payutil.PayWorker;
import com.tencent.mm.sdk.modelbase.BaseResp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PayDetailActivity extends BaseActivity {
    /**
     * True for a paid bill and false for an unpaid one. It selects the title, which fee section is
     * shown, the callback and the result class in loadBill.
     */
    private boolean isPay;
    @InjectView(R.id.title)
    TextView mTvMainTitle;
    @InjectView(R.id.btn_back)
    TextView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_patient_dr_name)
    TextView mTvPatientDrName;
    @InjectView(R.id.lin_content)
    LinearLayout mLinContent;
    @InjectView(R.id.lin_pay_online)
    LinearLayout linPayOnline;
    @InjectView(R.id.lin_total_fee)
    LinearLayout linTotalFee;
    @InjectView(R.id.tv_info)
    TextView mTvInfo;
    @InjectView(R.id.tv_fee)
    TextView mTvFee;
    @InjectView(R.id.tv_pay_string)
    TextView tvPayString;
    @InjectView(R.id.tv_pay)
    TextView tvPay;
    @InjectView(R.id.tv_fee_need_to_pay)
    TextView tvFeeNeedToPay;

    private String orderId;
    private LayoutInflater inflater;
    private PayWorker payWorker;
    
    /**
     * Holds the latest unpaid response, even an incomplete one, so clickpay can read its payment
     * options later.
     */
    private AccountDetailNotPayBean unpaidBill;
    /**
     * The extra keys "id" and "pay" must match the keys that handleIntent reads.
     */
    public static void start(Activity from, String orderId, boolean isPay) {
        Intent intent = new Intent(from, PayDetailActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("pay", isPay);
        from.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pay_detail_activity;
    }

    @Override
    public void handleIntent(Intent intent) {
        orderId = intent.getStringExtra("id");
        // A missing "pay" extra defaults to false, so the screen then treats the bill as unpaid.
        isPay = intent.getBooleanExtra("pay", false);
    }

    @Override
    public void initViews() {
        // Relies on isPay and orderId having been set by handleIntent, because both the layout
        // state and the request in loadBill depend on them.
        if (isPay) {
            mTvMainTitle.setText(R.string.account_detail);
            linTotalFee.setVisibility(View.VISIBLE);
            linPayOnline.setVisibility(View.GONE);
        } else {
            mTvMainTitle.setText(R.string.account_detail_unpaid_bill);
            linTotalFee.setVisibility(View.GONE);
            linPayOnline.setVisibility(View.VISIBLE);
        }
        // The inflater is set before loadBill because the response path calls addRow and
        // addDetailGroup, which inflate through it.
        inflater = LayoutInflater.from(this);
        loadBill();
    }

    @OnClick(R.id.btn_back)
    void clickback() {
        finish();
    }

    @OnClick(R.id.tv_pay)
    void clickpay() {
        // Does nothing until an unpaid response with payment options has arrived and created
        // payWorker.
        if (unpaidBill != null && unpaidBill.getDatum() != null && unpaidBill.getDatum().getmPayOnlines() != null) {
            if(payWorker != null){
                payWorker.showPaymentList((ArrayList<PayOnline>) unpaidBill.getDatum().getmPayOnlines());
            }
        }
    }


    private DataCallBack<AccountDetailNotPayBean> unpaidCallBack = new DataCallBack<AccountDetailNotPayBean>() {
        @Override
        public void onRequestStart() {
            showLoading("加载中...");
        }

        @Override
        public void onSuccess(AccountDetailNotPayBean jsonObj, String json) {
            dismissLoading();
            showUnpaidBill(jsonObj);
        }

        @Override
        public void onFailure() {
            dismissLoading();
        }
    };


    private DataCallBack<AccountDetailBean> paidCallBack = new DataCallBack<AccountDetailBean>() {
        @Override
        public void onRequestStart() {
            showLoading("加载中...");
        }

        @Override
        public void onSuccess(AccountDetailBean jsonObj, String json) {
            dismissLoading();
            showPaidBill(jsonObj);
        }

        @Override
        public void onFailure() {
            dismissLoading();

        }
    };

    /**
     * Builds one collapsible group per unpaid detail. The header shows the name and total, and the
     * inner lin_content receives a date row, a state row and one row per item labelled
     * name(quantityxunit). Tapping anywhere on the group toggles lin_details and swaps the arrow
     * icon.
     */
    private void addDetailGroup(LinearLayout linContent, com.quavemex.leyi.bean.accountdetainotpay.Detail detail) {
        final View view = inflater.inflate(R.layout.pay_detail_item, null);
        TextView tvOption = ButterKnife.findById(view, R.id.tv_option);
        TextView tvValue = ButterKnife.findById(view, R.id.tv_value);
        final ImageView ivArrow = ButterKnife.findById(view, R.id.iv_arrow);
        final LinearLayout linDetails = ButterKnife.findById(view, R.id.lin_details);
        LinearLayout linDetailTitle = ButterKnife.findById(view, R.id.lin_content);
        tvOption.setText(detail.getName());
        tvValue.setText("￥" + detail.getTotal());
        addRow(linDetailTitle, "开单日期", detail.getDate(), true);
        addRow(linDetailTitle, "缴费状态", detail.getState(), false);
        for (int i = 0; i < detail.getItems().size(); i++) {
            Item item = detail.getItems().get(i);
            // Even-indexed items are shaded. With the date row shaded and the state row plain, the
            // stripe continues as item 0 shaded, item 1 plain, item 2 shaded.
            boolean otherBg = i % 2 == 0;
            addRow(linDetailTitle, item.getName() + "(" + item.getQuantity() + "x" + item.getUnit() + ")", "￥" + item.getTotal(), otherBg);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from GONE, the first tap expands the group with the up arrow and the
                // next tap collapses it again.
                if (linDetails.getVisibility() == View.GONE) {
                    linDetails.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    linDetails.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_unselected);
                }
            }
        });
        linContent.addView(view);
    }

    /**
     * Inflates a two-column row, fills label and value, and appends it to lin. showBg chooses the
     * grey background; otherwise color 0 is used, which is fully transparent in ARGB.
     */
    private void addRow(final LinearLayout lin, String stringOption, String stringValue, boolean showBg) {
        final View view = inflater.inflate(R.layout.row_detail_new_two_column, null);
        TextView tvOption = ButterKnife.findById(view, R.id.tv_option);
        TextView tvValue = ButterKnife.findById(view, R.id.tv_value);
        if (showBg) {
            view.setBackgroundColor(getResources().getColor(R.color.grey_381));
        } else {
            view.setBackgroundColor(0);
        }

        tvOption.setText(stringOption);
        tvValue.setText(stringValue);
        lin.addView(view);
    }

    /**
     * The pay label and info visibility are set before the null check, so they change even for an
     * empty response. Rows are then appended in this order: date, a fixed paid state, pay type,
     * one shaded price row per detail, total, and the insurance deduction shown with a leading
     * minus.
     */
    private void showPaidBill(final AccountDetailBean jsonObj) {
        tvPayString.setText(R.string.book_date);
        mTvInfo.setVisibility(View.VISIBLE);
        if (jsonObj != null && jsonObj.getDatum() != null && jsonObj.getDatum().getDetails() != null) {
            mTvTitle.setText(jsonObj.getDatum().getTitle());
            mTvPatientDrName.setText("就诊人:"+jsonObj.getDatum().getName());
            mTvFee.setText("￥" + jsonObj.getDatum().getNeedPay() + "");
            // Hides the info line whenever Utils.isEmpty reports the text empty, so no blank line
            // appears.
            if (Utils.isEmpty(jsonObj.getDatum().getInfo())) {
                mTvInfo.setVisibility(View.GONE);
            } else {
                mTvInfo.setText(jsonObj.getDatum().getInfo());
                mTvInfo.setVisibility(View.VISIBLE);
            }
            addRow(mLinContent, "开单日期", jsonObj.getDatum().getTime(), false);
            addRow(mLinContent, "缴费状态", "已缴费", false);
            addRow(mLinContent,"支付类型",jsonObj.getDatum().getPayType(),false);
            for (com.quavemex.leyi.bean.accountdetail.Detail detail : jsonObj.getDatum().getDetails()) {
                addRow(mLinContent, detail.getName(), "￥" + detail.getPrice(), true);
            }
            addRow(mLinContent, "总额", "￥" + jsonObj.getDatum().getTotal(), false);
            addRow(mLinContent, "医保报销", "-￥" + jsonObj.getDatum().getInsurance(), false);
        }
    }

    /**
     * The response is stored before any check so clickpay sees the latest one. Only a response
     * with details creates payWorker, fills the header and both fee labels, and appends a
     * collapsible group per detail followed by total and insurance rows.
     */
    private void showUnpaidBill(AccountDetailNotPayBean jsonObj) {
        this.unpaidBill = jsonObj;
        tvPayString.setText(R.string.account_detail_unpaid_bill_tip);
        mTvInfo.setVisibility(View.GONE);
        if (jsonObj != null && jsonObj.getDatum() != null && jsonObj.getDatum().getDetails() != null) {
            // A new worker is built for each complete response. If details are missing, payWorker
            // keeps its earlier value, which is null on the first load, so payment clicks and
            // events are ignored.
            payWorker = new PayWorker(this,jsonObj.getDatum().getmBill(),false);
            mTvTitle.setText(jsonObj.getDatum().getTitle());
            mTvPatientDrName.setText("就诊人:"+jsonObj.getDatum().getName());
            mTvFee.setText("￥" + jsonObj.getDatum().getNeedPay() + "");
            tvFeeNeedToPay.setText("￥"+ jsonObj.getDatum().getNeedPay());
            for (com.quavemex.leyi.bean.accountdetainotpay.Detail detail : jsonObj.getDatum().getDetails()) {
                addDetailGroup(mLinContent, detail);
            }
            addRow(mLinContent,"总额","￥"+jsonObj.getDatum().getTotal(),false);
            addRow(mLinContent,"医保报销","-￥"+jsonObj.getDatum().getInsurance(),false);
        }
    }

    private void loadBill() {
        // Both branches call the same NetCon method with the isPay flag; they differ only in the
        // callback and in the result class passed for the response.
        if (isPay) {
            NetCon.getAccountDetail(this, orderId, isPay,paidCallBack,AccountDetailBean.class);
        } else {
            NetCon.getAccountDetail(this, orderId, isPay,unpaidCallBack,AccountDetailNotPayBean.class);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so payment events reach this activity
        // only during its lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 开始支付
     */
    public void onEventMainThread(PayOnline bean){
        // Handles each PayOnline event on the main thread by starting that payment through
        // payWorker. Any exception is printed and not rethrown, so the screen stays open.
        try{
            if(payWorker != null){
                payWorker.startPayment(bean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 微信支付结果的回调
     */
    public void onEventMainThread(BaseResp resp){
        // Hands the WeChat payment response to payWorker to process the outcome. Nothing happens
        // when no unpaid bill has created a worker.
        try{
            if(payWorker != null){
                payWorker.onPayResult(resp);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
