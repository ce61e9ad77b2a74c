/*
 * Lets the user pick one online payment type from a list handed over by start, shows the total fee
 * in a header and beside the confirm button, and reveals the chosen type's HTML note in a footer.
 * start packs the list, title and fee into the Intent, and handleIntent reads them back before
 * initViews builds the footer, header and adapter in that order. Confirming finishes the screen
 * and posts the chosen PayOnline on the default EventBus.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.PaytypeListAdapter;
import com.quavemex.leyi.bean.skddetail.PayOnline;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PaymentList extends BaseActivity {

    @InjectView(R.id.tv_main_title)
    TextView tvMainTitle;
    @InjectView(R.id.btn_back)
    TextView btnBack;
    @InjectView(R.id.btn_right)
    TextView btnRight;

    @InjectView(R.id.lv)
    ListView lv;
    @InjectView(R.id.tv_pay_fee)
    TextView tvPayFee;

    private LayoutInflater layoutInflater;
    private View headerView;
    private LinearLayout footerLayout;
    private TextView footerNote;
    private ArrayList<PayOnline> payOnlineList;
    PaytypeListAdapter paytypeAdapter;
    private String fee;
    private String title;

    /**
     * Shows the note of the item at this index, parsed as HTML, and unhides the footer; the index
     * goes straight into payOnlineList, so it must be a list position.
     */
    private void showFooterNote(int paritionId) {
        footerNote.setText(Html.fromHtml(payOnlineList.get(paritionId).getNote()));
        footerLayout.setVisibility(View.VISIBLE);
    }

    public static void start(Activity activity, ArrayList<PayOnline> list,String title,String fee) {
        Intent starter = new Intent(activity, PaymentList.class);
        Bundle bundle = new Bundle();
        // The list travels as a Serializable under "list", matching the key and cast in
        // handleIntent.
        bundle.putSerializable("list", list);
        starter.putExtras(bundle);
        starter.putExtra("title",title);
        starter.putExtra("fee",fee);
        activity.startActivity(starter);
    }

    private void addFooter() {
        footerLayout=LinearLayout.class.cast(layoutInflater.inflate(R.layout.footer_payment_list, lv,false));
        footerNote = TextView.class.cast(footerLayout.findViewById(R.id.tv_note));
        lv.addFooterView(footerLayout);

        // Stays hidden until a payment type is selected; showFooterNote makes it visible.
        footerLayout.setVisibility(View.GONE);
        // String concatenation turns a null fee into the text ￥null.
        tvPayFee.setText("￥"+fee);

    }

    private void addHeader() {
        headerView = layoutInflater.inflate(R.layout.payment_list_head_item, lv,false);
        TextView tvTotlePrice = ButterKnife.findById(headerView, R.id.tv_total_price);
        TextView tvTitle = ButterKnife.findById(headerView, R.id.tv_header_title);
        tvTitle.setText(title);
        tvTotlePrice.setText("￥"+fee);//总费用
        lv.addHeaderView(headerView);
    }

    private void setupAdapter() {
        paytypeAdapter= new PaytypeListAdapter(this,payOnlineList);
        lv.setAdapter(paytypeAdapter);
        paytypeAdapter.setOnItemClickListener(new PaytypeListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                paytypeAdapter.setSelectedPosition(position);
                showFooterNote(position);
            }
        });
        // With exactly one payment type it is preselected and its note shown, so the user can
        // confirm at once; a null or longer list leaves the choice to the user.
        if(payOnlineList!=null&&payOnlineList.size()==1){
            paytypeAdapter.setSelectedPosition(0);
            showFooterNote(0);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_list;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Unchecked cast back to the ArrayList that start stored under "list".
        payOnlineList= (ArrayList<PayOnline>) intent.getExtras().getSerializable("list");
        fee = intent.getStringExtra("fee");
        title = intent.getStringExtra("title");
    }

    @Override
    public void initViews() {
        layoutInflater= LayoutInflater.from(this);
        // Footer and header are added before setAdapter, which older Android versions require for
        // ListView header and footer views.
        addFooter();
        addHeader();
        setupAdapter();
    }

    @OnClick(R.id.btn_back)
    void clickBack(){
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void startLocation() {
        if(paytypeAdapter!=null){
            // A negative selected position means no type has been chosen yet.
            if(paytypeAdapter.getSelectedPosition()>=0){
                finish();
                // finish only schedules closing, so the post still runs; the selected PayOnline
                // goes to whichever EventBus subscriber handles that type.
                EventBus.getDefault().post(payOnlineList.get(paytypeAdapter.getSelectedPosition()));

            }else{
                showToast("请选择在线支付方式");
            }
        }else{
            showToast("数据异常");
        }

    }
}
