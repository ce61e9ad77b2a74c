package com.quavemex.leyi.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.msgcatalog.MsgCatalogBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.HashMap;

/**
 * Message catalog with five fixed rows: registered, queue, account, assay and system. Each row has
 * an icon, title, subtitle, time and count badge.
 */
public class MsgCatalogActivity extends BaseActivity implements DataCallBack<MsgCatalogBean> {

    @InjectView(R.id.reg)
    View reg;
    @InjectView(R.id.queue)
    View queue;
    @InjectView(R.id.account)
    View account;
    @InjectView(R.id.assay)
    View assay;
    @InjectView(R.id.system)
    View system;
    @InjectView(R.id.putorefresh)
    SwipeRefreshLayout putorefresh;
    /**
     * Keeps one BadgeView per row key, so binding again reuses the badge instead of creating
     * another one on the same dot.
     */
    private HashMap<String, BadgeView> badges = new HashMap<>();

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onSuccess(MsgCatalogBean msgCatalogBean, String json) {
        bindCatalog(msgCatalogBean);
        putorefresh.setRefreshing(false);
    }

    @Override
    public void initViews() {
        putorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    @Override
    public void onFailure() {
        putorefresh.setRefreshing(false);
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Creates the badge on the first call for a key. Later calls return the cached badge and
     * ignore the view argument.
     */
    private BadgeView getBadgeView(View view, String key) {
        BadgeView badgeview;
        if (badges.containsKey(key)) {
            badgeview = badges.get(key);
        } else {
            badgeview = new BadgeView(MsgCatalogActivity.this, view);
            badgeview.setTextSize(12);
            badgeview.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
            badges.put(key, badgeview);
        }
        return badgeview;
    }

    /**
     * 绑定数据
     */
    @SuppressWarnings("deprecation")
    private void bindItem(View view, final String key, final String typeId, int source, final int title, String subtitle, int count, String date) {
        // The badge is attached to the row's mDot child, not to the row itself.
        View v = ButterKnife.findById(view, R.id.mDot);
        BadgeView badgeView = getBadgeView(v, key);
        ImageView image = ButterKnife.findById(view, R.id.mIvImg);
        TextView mTitle = ButterKnife.findById(view, R.id.mTitle);
        TextView mContent = ButterKnife.findById(view, R.id.mContent);
        TextView mTime = ButterKnife.findById(view, R.id.mTime);
        image.setImageResource(source);
        mTitle.setText(title);
        mContent.setText(subtitle);
        // The text is set even for zero; only the count decides visibility. For example, 3 shows
        // "3" and 0 hides the badge.
        badgeView.setText(count + "");
        mTime.setText(date);
        if (count > 0) {
            badgeView.show();
        } else {
            badgeView.hide();
        }
        // Each bind replaces the row's listener, so a click opens SystemMessage with the typeId
        // and title from the latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemMessage.start(MsgCatalogActivity.this,key,typeId,title);
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void bindCatalog(MsgCatalogBean data){
        // Returns without changing any row when the bean, datum, catalog or registered entry is
        // null.
        if(data==null||data.getDatum()==null||data.getDatum().getCatalog()==null||data.getDatum().getCatalog().getRegistered()==null){
            return;
        }
        // The key string is both the badge cache key and the first argument passed to
        // SystemMessage.
        bindItem(reg,"registered",data.getDatum().getCatalog().getRegistered().getTypeId() ,R.drawable.message_icon_registered, R.string.msg_title_registered, data.getDatum().getCatalog().getRegistered().getSubTitle(), data.getDatum().getCatalog().getRegistered().getCount(), data.getDatum().getCatalog().getRegistered().getTimeStr());
        bindItem(queue,"queue",data.getDatum().getCatalog().getQueue().getTypeId(),R.drawable.message_icon_queue, R.string.msg_title_queue, data.getDatum().getCatalog().getQueue().getSubTitle(), data.getDatum().getCatalog().getQueue().getCount(), data.getDatum().getCatalog().getQueue().getTimeStr());
        bindItem(account,"account",data.getDatum().getCatalog().getAccount().getTypeId(),R.drawable.message_icon_account, R.string.msg_title_account, data.getDatum().getCatalog().getAccount().getSubTitle(), data.getDatum().getCatalog().getAccount().getCount(), data.getDatum().getCatalog().getAccount().getTimeStr());
        bindItem(assay,"assay",data.getDatum().getCatalog().getAssay().getTypeId() ,R.drawable.message_icon_assay, R.string.msg_title_assay,data.getDatum().getCatalog().getAssay().getSubTitle(), data.getDatum().getCatalog().getAssay().getCount(), data.getDatum().getCatalog().getAssay().getTimeStr());
        bindItem(system,"system", data.getDatum().getCatalog().getSystem().getTypeId(),R.drawable.message_icon_system, R.string.msg_title_system, data.getDatum().getCatalog().getSystem().getSubTitle(), data.getDatum().getCatalog().getSystem().getCount(), data.getDatum().getCatalog().getSystem().getTimeStr());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_catalog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    final void loadData() {
    }

    @OnClick(R.id.mBtnBack)
    void clickback() {
        finish();
    }

}
