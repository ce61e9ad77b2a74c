/*
 * Shows one message in detail. handleIntent takes the serialized Datum from the "bean" extra, and
 * initViews relies on that datum being set. initViews then marks the message read in the local
 * database and requests its detail. The activity is its own DataCallBack, so it shows the loading
 * dialog on start and dismisses it on success or failure. Without the extra, the screen finishes
 * at once.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.mymsg.Datum;
import com.quavemex.leyi.bean.mymsg.MyMsgBean;
import com.quavemex.leyi.bean.mymsgdetail.Item;
import com.quavemex.leyi.bean.mymsgdetail.MyMsgDetailBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

public class MyMsgDetailActivity extends BaseActivity implements DataCallBack<MyMsgDetailBean> {

   @InjectView(R.id.tv_main_title)
   TextView mTvMainTitle;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_title)
    TextView title;
    @InjectView(R.id.tv_msg)
    TextView msg;
    @InjectView(R.id.tv_content)
    TextView content;


    private  Datum  datum;

    private void showDetail(MyMsgDetailBean bean) {
        if (bean == null || bean.getDatum() == null) {
            return;
        }
        mTvMainTitle.setText(bean.getDatum().getTitle());
        mTvTime.setText(bean.getDatum().getTimeStr());
        // Each item adds a newline, its title, another newline and its text. For example, items
        // (A, x) and (B, y) give the lines blank, A, x, B, y, so the content always starts with an
        // empty line.
        StringBuilder sb = new StringBuilder();
        if (bean.getDatum().getItems() != null && bean.getDatum().getItems().size() >0) {
            Item item;
            for (int i = 0; i < bean.getDatum().getItems().size(); i++) {
              item=bean.getDatum().getItems().get(i);
                sb.append("\n" + item.getTitle() + "\n" + item.getTxt());
            }
        }

        // The datum title is shown twice: in the main title bar and in the heading above the
        // message.
        title.setText(bean.getDatum().getTitle());
        msg.setText(bean.getDatum().getContent());
        content.setText(sb.toString());

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mymsg_detail;
    }

    @Override
    public void handleIntent(Intent initntent) {
       datum = (Datum) initntent.getSerializableExtra("bean");
    }

    @Override
    public void onSuccess(MyMsgDetailBean data, String response) {
        dismissLoading();
        showDetail(data);
    }

    @Override
    public void initViews() {
         if(datum == null){
             finish();
        }else{
            //updata db
            datum.setRead(1);
            MyMsgBean.updDB(this,datum);
            NetCon.getMessageDetail(this, datum.getId(), this, MyMsgDetailBean.class);
        }

    }

    @OnClick(R.id.btn_back)
    void clickback() {
        finish();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void onRequestStart() {
        showLoading("加载中...");
    }
}
