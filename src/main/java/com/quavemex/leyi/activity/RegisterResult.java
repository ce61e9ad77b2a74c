/*
 * Shows the details of one registration ticket, named by the id in the launch intent, and offers
 * cancel, pay, copy and navigation actions on it. initViews sets the title and bottom bar for the
 * fromGuahao or ordinary case and requests the ticket detail with this activity as callback.
 * onSuccess hands the result to showTicketDetail, which rebuilds linContent from the ticket's
 * items, sets the bottom buttons and requests the hospital config. That config arrives in
 * hospConfCallback, which fills the rule text and, when fromGuahao is set, opens the pick-up
 * popup. payOrder shows the online payment list, and PayOnline and BaseResp events received
 * through EventBus between onCreate and onDestroy start a payment and deliver its result.
 */
package com.quavemex.leyi.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.hospconf.HospConfBean;
import com.quavemex.leyi.bean.hospconf.Info;
import com.quavemex.leyi.bean.skddetail.PayOnline;
import com.quavemex.leyi.bean.tktdetail.Item;
import com.quavemex.leyi.bean.tktdetail.TktDetailBean;
import com.quavemex.leyi.model.RegHospital;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.DensityUtils;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.NetConWithCache;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.payutil.PayWorker;
import com.tencent.mm.sdk.modelbase.BaseResp;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterResult extends BaseActivity implements DataCallBack<TktDetailBean> {

    @InjectView(R.id.lin_content)
    LinearLayout linContent;
    @InjectView(R.id.tv_main_title)
    TextView tvMainTitle;
    @InjectView(R.id.lin_bottom_btn)
    View linBottomBtn;
    @InjectView(R.id.lin_bottom_ok)
    LinearLayout linBottomOk;
    @InjectView(R.id.lin_reg_info)
    View linRegInfo;
    @InjectView(R.id.lin_rule)
    View linRule;
    @InjectView(R.id.tv_reg_rule_detail)
    TextView tvRegRuleDetail;
    /**
     * Pay button; its click goes to startLocation, which only pays when fromGuahao is unset.
     */
    @InjectView(R.id.lin_start_location)
    LinearLayout btnPay;
    @InjectView(R.id.btn_cancel_reg)
    LinearLayout btnCancelReg;
    /**
     * Divider view, hidden whenever either bottom button is hidden.
     */
    @InjectView(R.id.view_fengexian)
    View fengexian;
    @InjectView(R.id.root)
    View root;
    /**
     * Label inside the cancel button; replaced with another text when the ticket's button code is
     * 1.
     */
    @InjectView(R.id.tv_button)
    TextView tvButton;


    /**
     * Ticket id from the "rid" extra; sent with both the detail request and the cancel request,
     * and passed to showTip.
     */
    String regId;
    /**
     * When set, the screen shows the success bar instead of the action bar, the pay button goes
     * back, back navigation opens the history list, and the pick-up popup opens once the hospital
     * config loads.
     */
    boolean fromGuahao;

    /**
     * Set from the last item in the list whose copy flag is 1; onCopyClick does nothing while
     * Utils.isEmpty reports it empty.
     */
    private String copyText;
    /**
     * Latest ticket detail passed to showTicketDetail, read later by payOrder for its online
     * payment list.
     */
    private TktDetailBean tktDetail;
    private final HospConfBean emptyHospConf = null;
    /**
     * Hospital config from the last successful config request; the summary row's detail link does
     * nothing until it is set.
     */
    HospConfBean hospConf;
    /**
     * Pixel size of 15dp, computed in initViews before the detail request; used for row padding
     * and margins.
     */
    private int sectionMargin;
    /**
     * Created only when the ticket's pay flag is 1; both event handlers skip their work while it
     * is null.
     */
    private PayWorker payWorker;
    /**
     * Button code copied from the ticket when fromGuahao is unset: 1 makes the cancel button open
     * the bill list, any other value asks to cancel.
     */
    private int cancelState = 0;
    /**
     * From the "bRead" extra; while false and fromGuahao is unset, each successful detail load
     * calls showTip.
     */
    private boolean isRead;
    /**
     * Hospital passed in by startWithHospital; null when started with start, which hides the
     * popup's location button.
     */
    RegHospital regHospital;

    /**
     * Both starters put the same three extras under the keys handleIntent reads back; this one
     * leaves out the hospital, so regHospital stays null.
     */
    public static void start(Activity activity, String regId, boolean fromGuahao,
            boolean bRead) {
        Intent intent = new Intent(activity, RegisterResult.class);
        intent.putExtra("rid", regId);
        intent.putExtra("fromguahao", fromGuahao);
        intent.putExtra("bRead", bRead);
        activity.startActivity(intent);
    }

    /**
     * Adds the hospital as a serializable extra; handleIntent reads it into regHospital, and the
     * fetch popup uses it for its text and route link.
     */
    public static void startWithHospital(
            Activity activity,
            String regId,
            boolean fromGuahao,
            boolean bRead,
            RegHospital hospital
    ) {
        Intent intent = new Intent(activity, RegisterResult.class);
        intent.putExtra("rid", regId);
        intent.putExtra("fromguahao", fromGuahao);
        intent.putExtra("bRead", bRead);
        intent.putExtra("regHospital", hospital);
        activity.startActivity(intent);
    }

    /**
     * Nothing is shown for a null config; otherwise the registered info HTML is rendered into the
     * rule text view.
     */
    private void showRegRule(HospConfBean hospConfBean) {
        if (hospConfBean != null) {
            Info info = hospConfBean.getDatum().getRegistered().getInfo();
            tvRegRuleDetail.setText(Html.fromHtml(info.getHtml()));
        }
    }

    /**
     * Clears linContent first, so a reload after cancel replaces rows rather than appending them.
     * Rebuilds only when the ticket, its datum and its item list are all present; otherwise the
     * content stays empty and the bottom buttons keep their current state.
     */
    private void showTicketDetail(TktDetailBean tktDetail) {
        linContent.removeAllViews();
        this.tktDetail = tktDetail;
        HashMap<String, Item> summaryMap;
        ArrayList<Item> detailItems; // 详情
        ArrayList<Item> feeItems; // 费用
        ArrayList<Item> payItems; // 支付

        if (tktDetail != null
                && tktDetail.getDatum() != null
                && tktDetail.getDatum().getItems() != null) {
            if (tktDetail.getDatum().getPay() == 1) {
                // Built from the bill so that payOrder and the payment events have a worker to
                // use.
                payWorker = new PayWorker(this, tktDetail.getDatum().getBill(), true);
            }

            // The pid and hid are stored in Constants before the hospital config request is
            // issued; the response arrives in hospConfCallback.
            Constants.setPidAndHid(getApplicationContext(),
                    tktDetail.getDatum().getPid(),
                    tktDetail.getDatum().getHid());
            // 加载医院配置信息
            NetConWithCache.get(this, hospConfCallback, HospConfBean.class);

            summaryMap = new HashMap<String, Item>();
            detailItems = new ArrayList<Item>();
            feeItems = new ArrayList<Item>();
            payItems = new ArrayList<Item>();

            // Items are sorted by mType into four groups. An item whose type matches none of them
            // is not shown, while the copy flag is checked for every item whatever its type.
            List<Item> items = tktDetail.getDatum().getItems();

            // 遍历所有数据
            for (Item item : items) {
                if (item.getCopy() == 1) {
                    copyText = item.getValue();
                }
                // A later item with the same summary type replaces the earlier one, so at most one
                // person, one code and one status reach the summary row.
                if (item.getmType().equals("person") ||
                        item.getmType().equals("code") ||
                        item.getmType().equals("status")) {
                    // 样式1: 汇总
                    summaryMap.put(item.getmType(), item);

                }
                if (item.getmType().equals("detail")) {
                    // 样式2，详情（不合并）
                    detailItems.add(item);
                }
                if (item.getmType().equals("fee")) {
                    // 样式3，费用
                    feeItems.add(item);
                }
                if (item.getmType().equals("pay")) {
                    // 样式1，合并样式，支付状态
                    payItems.add(item);
                }
            }
            // Rows are appended in a fixed order, whatever order the items came in: summary,
            // detail rows, fee section, then pay rows.
            if (summaryMap.size() > 0) {
                addSummaryRow(summaryMap);
            }
            if (detailItems.size() > 0) {
                for (Item item : detailItems) {
                    addInfoRow(item.getKey(), item.getValue(), false);
                }
            }
            if (feeItems.size() > 0) {
                // The fee rows are framed by two copies of the same layout; only the first gets a
                // bottom margin of sectionMargin.
                View headerView = LayoutInflater.from(this).inflate(R.layout.n_f, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = sectionMargin;
                headerView.setLayoutParams(params);
                linContent.addView(headerView);

                for (Item item : feeItems) {
                    addInfoRow(item.getKey(), item.getValue(), false);
                }

                View footer = LayoutInflater.from(this).inflate(R.layout.n_f, null);
                linContent.addView(footer);
            }

            if (payItems.size() > 0) {
                // 合并样式，支付状态
                for (Item item : payItems) {
                    addInfoRow(item.getKey(), item.getValue(), true);
                }
            }

            // When fromGuahao is set, initViews has already hidden this bar and the cancel button,
            // so the ticket's button and pay codes are not applied.
            if (!fromGuahao) {
                // 0-显示取消预约；1-显示“去科室就诊”；其他-隐藏
                cancelState = tktDetail.getDatum().getButton();
                // Example: button 2 and pay 0 hide both buttons and the divider, and the check
                // below then hides the whole bar.
                if (tktDetail.getDatum().getButton() == 0) {
                    btnCancelReg.setVisibility(View.VISIBLE);
                } else if (tktDetail.getDatum().getButton() == 1) {
                    btnCancelReg.setVisibility(View.VISIBLE);
                    tvButton.setText("去科室就诊");
                } else {
                    btnCancelReg.setVisibility(View.GONE);
                    fengexian.setVisibility(View.GONE);
                }

                // 1-显示去支付按钮；其他-隐藏
                if (tktDetail.getDatum().getPay() == 1) {
                    btnPay.setVisibility(View.VISIBLE);
                } else {
                    btnPay.setVisibility(View.GONE);
                    fengexian.setVisibility(View.GONE);

                }
                // One visible button keeps the bar shown, but the divider is hidden as soon as
                // either button is hidden.
                if (btnCancelReg.getVisibility() == View.GONE && btnPay.getVisibility() == View.GONE) {
                    linBottomBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Pay rows use their own layout and are spaced with a top margin; other rows are padded left,
     * right and bottom by sectionMargin. Both layouts must contain tv_key and tv_value views.
     */
    private void addInfoRow(String key, String value, boolean isPayType) {
        View view;
        if (isPayType) {
            view = LayoutInflater.from(this).inflate(R.layout.n_js, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.n_f_jbxx, null);
        }
        TextView tvKey = ButterKnife.findById(view, R.id.tv_key);
        TextView tvValue = ButterKnife.findById(view, R.id.tv_value);

        tvKey.setText(key);
        // 对挂号费用特殊颜色处理
        if (key.equals("挂号费用")) {
            tvValue.setTextColor(getResources().getColor(R.color.yj_color_green));
        }

        if (isPayType) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = sectionMargin;
            view.setLayoutParams(params);
        } else {
            view.setPadding(sectionMargin, 0, sectionMargin, sectionMargin);
        }
        tvValue.setText(value);
        linContent.addView(view);
    }

    /**
     * Fills one summary layout from whichever of person, code and status are present; a missing
     * type leaves its views as the layout defines them. The row is added at full width, and its
     * detail link opens RegisterRule.
     */
    private void addSummaryRow(HashMap<String, Item> summaryMap) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.n_bj, null);
        if (summaryMap.containsKey("person")) {
            Item item = summaryMap.get("person");
            TextView tvName = ButterKnife.findById(rowView, R.id.tv_name);
            String itemKey = item.getKey();
            // A key longer than 6 characters is cut to its first 6 plus "...". For example, an
            // 8-character key shows 6 characters and the ellipsis.
            String newKey = itemKey.length() > 6 ? itemKey.substring(0, 6) + "..."
                    : itemKey;
            tvName.setText(newKey);
            // tv_first_name gets the last character of the full key, not of the shortened one: for
            // key "ABCDEFGH" the name shows "ABCDEF..." and this view shows "H".
            if (!TextUtils.isEmpty(item.getKey()) && item.getKey().length() > 0) {
                String lastStr = item.getKey().substring(item.getKey().length() - 1);
                TextView tvFirstName = ButterKnife.findById(rowView, R.id.tv_first_name);
                tvFirstName.setText(lastStr);
            }
            TextView tvType = ButterKnife.findById(rowView, R.id.tv_type);
            tvType.setText(item.getValue());
        }
        if (summaryMap.containsKey("code")) {
            Item item = summaryMap.get("code");
            TextView tvCode = ButterKnife.findById(rowView, R.id.tv_code);
            tvCode.setText(item.getKey());
            TextView tvValue = ButterKnife.findById(rowView, R.id.tv_code_value);
            tvValue.setText(item.getValue());
        }
        if (summaryMap.containsKey("status")) {
            Item item = summaryMap.get("status");
            TextView tvStatus = ButterKnife.findById(rowView, R.id.tv_status);
            tvStatus.setText(item.getValue());
        }

        TextView tvDetail = ButterKnife.findById(rowView, R.id.tv_detail);
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the config has loaded are ignored. No title extra is sent, so
                // RegisterRule falls back to its default title and shows the same HTML that
                // showRegRule displays.
                if (hospConf != null && hospConf.getDatum() != null) {
                    String html = hospConf.getDatum().getRegistered()
                            .getInfo().getHtml();
                    Intent intent = new Intent(RegisterResult.this,
                            RegisterRule.class);
                    intent.putExtra("html", html);
                    startActivity(intent);
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linContent.addView(rowView, params);
        linContent.requestLayout();
    }

    /**
     * Opens a full-screen popup over root with the hospital's fetch text when it is present. The
     * location button is hidden while regHospital is null, so its click handler only runs with a
     * hospital set.
     */
    private void showFetchPopup(HospConfBean hospConfBean) {
        View contentView = View.inflate(this, R.layout.n_sk, null);
        TextView tvContent = (TextView) contentView
                .findViewById(R.id.tv_popup_content);
        ImageView ivClose = (ImageView) contentView
                .findViewById(R.id.iv_popup_close);
        Button btnLocation = (Button) contentView
                .findViewById(R.id.btn_location);
        // Lets long fetch text scroll inside the text view.
        tvContent.setMovementMethod(new ScrollingMovementMethod());

        if (regHospital != null && !TextUtils.isEmpty(regHospital.getFetch())) {
            tvContent.setText(Html.fromHtml(regHospital.getFetch()));
        }

        // 创建一个PopupWindow对象
        final PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color
                .parseColor("#70000000")));
        window.setOutsideTouchable(true);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        if (regHospital == null) {
            btnLocation.setVisibility(View.GONE);
        }

        btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a Baidu Maps driving-direction web link from the coordinates in Constants
                // to the hospital, with address and city URI-encoded. It opens the link with a
                // view intent, then closes the popup.
                String url = String.format("http://api.map.baidu.com/direction?origin=%s,%s&destination=%s&mode=driving&region=%s&output=html"
                        , Constants.latitude, Constants.longitude, Uri.encode(regHospital.getAddress()), Uri.encode(regHospital.getCity()));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                window.dismiss();
            }
        });
        // Skipped once the activity is finishing, since the config response can arrive after the
        // screen has begun to close.
        if (!isFinishing()) {
            window.showAtLocation(root, Gravity.TOP, 0, 0);

        }
    }

    /**
     * Shows a loading dialog while the cancel runs. A response with code 1 reruns initViews, which
     * refetches the ticket so the new status and buttons appear; any other code only dismisses the
     * dialog, with no message.
     */
    DataCallBack<MsgBean> cancelCallback = new DataCallBack<MsgBean>() {
        @Override
        public void onSuccess(MsgBean t, String msg) {
            dismissLoading();
            if (t != null
                    && t.getCode() == 1) {
                initViews();
            }
        }

        @Override
        public void onFailure() {
            dismissLoading();
            showToast("取消失败");

        }

        @Override
        public void onRequestStart() {
            showLoading("正在取消...");
        }
    };
    /**
     * Failure and request start do nothing, so no loading indicator appears and the rule text and
     * popup simply stay absent when the request fails.
     */
    private DataCallBack<HospConfBean> hospConfCallback = new DataCallBack<HospConfBean>() {

        @Override
        public void onSuccess(HospConfBean responseBody, String msg) {
            hospConf = responseBody;
            showRegRule(hospConf);
            // The pick-up popup opens after each config load while fromGuahao is set.
            if (fromGuahao) {
                showFetchPopup(hospConf);
            }

        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onRequestStart() {
        }

    };

    /**
     * With cancelState 1 the button opens the bill list and sends no request; otherwise the cancel
     * request is sent only after the user confirms the alert.
     */
    private void confirmCancel() {
        if (cancelState == 1) {
            startActivity(new Intent(this, BillList.class));
        } else {
            showSweetAlert("提示", "确定取消预约吗?", "确定",
                    "取消", new OnAlertSureClickListener() {
                        @Override
                        public void onSure() {
                            NetCon.cancelTicket(RegisterResult.this, regId,
                                    cancelCallback, MsgBean.class);
                        }
                    });
        }
    }

    /**
     * Shared by the on-screen back button and the system back key: when fromGuahao is set it opens
     * RegisterHistoryList through Home.start without finishing here; otherwise it finishes.
     */
    private void goBack() {
        if (fromGuahao) {
            Home.start(this, RegisterHistoryList.class);
        } else {
            finish();
        }
    }

    private void payOrder() {
        // Requires the online payment list. The PayWorker (built when pay is 1) is used without a
        // null check when that list is present; it keeps the list for a later retry.
        if (tktDetail != null && tktDetail.getDatum() != null && tktDetail.getDatum().getPayOnlines() != null) {
            payWorker.showPaymentList((ArrayList) tktDetail.getDatum().getPayOnlines());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.n_tkt_detail;
    }

    /**
     * Missing boolean extras default to false, so a plain start gives the ordinary ticket view
     * with the tip enabled.
     */
    @Override
    public void handleIntent(Intent intent) {
        regId = intent.getStringExtra("rid");
        fromGuahao = intent.getBooleanExtra("fromguahao", false);
        isRead = intent.getBooleanExtra("bRead", false);
        regHospital = (RegHospital) intent.getSerializableExtra("regHospital");
    }

    /**
     * Renders the ticket even when t is null, which just clears the content; the tip is shown only
     * for unread tickets viewed while fromGuahao is unset.
     */
    @Override
    public void onSuccess(TktDetailBean t, String msg) {
        dismissLoading();
        showTicketDetail(t);
        if (!isRead && !fromGuahao) {
            showTip("registered", regId);
        }
    }

    /**
     * Also reruns to reload after a successful cancel. sectionMargin is computed before the
     * request so that rows built in the callback get their spacing.
     */
    @Override
    public void initViews() {
        if (fromGuahao) {
            // 隐藏取消预约 显示去支付
            btnCancelReg.setVisibility(View.GONE);
            btnPay.setVisibility(View.VISIBLE);
            tvMainTitle.setText("预约结果");
            // 隐藏下方按钮栏
            linBottomBtn.setVisibility(View.GONE);
            // 显示下方成功
            linBottomOk.setVisibility(View.VISIBLE);
        } else {
            tvMainTitle.setText(R.string.n_fanhuiguahao);
        }
        sectionMargin = DensityUtils.dip2px(this, 15.0F);
        // This activity is the callback, so its own onRequestStart, onSuccess and onFailure handle
        // this request.
        NetCon.getTicketDetail(this, regId, this, TktDetailBean.class);
    }

    /**
     * Only dismisses the loading dialog; the earlier content and buttons stay as they were.
     */
    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void onRequestStart() {
        showLoading("加载中...");
    }

    /**
     * The pay button serves two roles: when fromGuahao is set it acts as back, otherwise it opens
     * payment.
     */
    @OnClick(R.id.lin_start_location)
    void startLocation() {
        if (fromGuahao) {
            onBackPressed();
        } else {
            payOrder();
        }
    }

    @OnClick(R.id.btn_cancel_reg)
    void onCancelRegClick() {
        confirmCancel();
    }

    /**
     * Finishing after starting the list keeps this screen off the back stack.
     */
    @OnClick(R.id.lin_bottom_ok)
    void onOkClick() {
        Intent intent = new Intent(this, RegisterHistoryList.class);
        startActivity(intent);
        finish();

    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        goBack();
    }

    /**
     * Uses the text-only ClipboardManager.setText from android.content, which needs API 11;
     * nothing is copied and no toast is shown when copyText is empty.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @OnClick(R.id.lin_copy)
    void onCopyClick() {
        if (!Utils.isEmpty(copyText)) {
            ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            manager.setText(copyText);
            showToast("复制成功");
        }
    }

    /**
     * System back takes the same route as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Registering here lets the two onEventMainThread handlers receive payment events for the
     * activity's whole life; onDestroy unregisters to match.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts payment with the chosen PayOnline when a PayWorker exists; any exception is printed
     * rather than rethrown.
     */
    public void onEventMainThread(PayOnline payOnline) {
        try {
            if (payWorker != null) {
                payWorker.startPayment(payOnline);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a WeChat SDK response to the PayWorker; ignored when the ticket had no pay flag.
     * Exceptions are printed rather than rethrown.
     */
    public void onEventMainThread(BaseResp baseResp) {
        try {
            if (payWorker != null) {
                payWorker.onPayResult(baseResp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
