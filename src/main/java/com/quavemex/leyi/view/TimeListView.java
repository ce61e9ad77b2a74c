/*
 * Shows the tickets of one date in a list, with an empty-state view when none match. refresh
 * filters the full ticket list by the date, or takes all of it when the date is empty, and hands
 * the result to refreshList. refreshList creates or updates the adapter and wires item clicks.
 * refresh then requests the hospital configuration with this view as callback. A footer lets the
 * user switch once from the filtered list to all tickets, and the configuration stored by
 * onSuccess later supplies getRuleHtml.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.RegisterDetail;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.adapter.LeyiTimeAdapter;
import com.quavemex.leyi.bean.drdetail.Ticket;
import com.quavemex.leyi.bean.hospconf.HospConfBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetConWithCache;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按日期显示号源列表
 *
 */
public class TimeListView extends BaseView implements DataCallBack<HospConfBean> {

    private HospConfBean hospConf; // 挂号配置

    @InjectView(R.id.lv_dr_time)
    ListView lv;
    @InjectView(R.id.no_data_search)
    View noDataSearch;

    /**
     * Tickets of the chosen date; cleared and refilled in place on each refresh that has a date,
     * so the list object itself never changes.
     */
    private List<Ticket> filteredTickets = new ArrayList<Ticket>();
    /**
     * Every ticket passed in; shown instead of the filtered list once checkMore is set.
     */
    private List<Ticket> tickets;
    private String date;
    private View footer;
    private View footerLoading;

    public TimeListView(BaseActivity activity, List<Ticket> tickets,
                        String date) {
        super(activity, R.layout.view_registered);
        this.tickets = tickets;
        this.date = date;
        // The footer is inflated without being attached and stays hidden; only its loading view is
        // kept, for refreshList to hide.
        footer = LayoutInflater.from(activity).inflate(
                R.layout.foot_check_more_close, lv, false);
        footer.setVisibility(View.GONE);

        footerLoading = ButterKnife.findById(footer, R.id.checkmoreloading);

        // 添加点击查看所有号
        activity.addFooter(lv, R.string.check_more, "key_check_more_dr_footer",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The guard makes the switch to the full list happen once; later clicks do
                        // nothing.
                        if (!checkMore) {
                            checkMore = true;
                            refreshList();
                        }
                    }
                });

        // 初始化一个空数据提醒
        ((TextView) ButterKnife.findById(noDataSearch, R.id.tv_info))
                .setText(R.string.no_data_doc_time_tip);
        ((ImageView) ButterKnife.findById(noDataSearch, R.id.imageV))
                .setImageResource(R.drawable.nodata_icon_06);
    }

    /**
     * 梳理医院配置数据
     *
     * @param hospConf 医院配置
     */
    private void storeHospConf(HospConfBean hospConf) {
        if (hospConf != null) {
            this.hospConf = hospConf;
            hospConf.getDatum().getRegistered().getInfo();
        }
    }

    /**
     * Never reset to false in this class, so once set, every later refresh shows the full list.
     */
    boolean checkMore;

    /**
     * 刷新列表
     */
    final void refreshList() {
        List<Ticket> tickets;
        // With checkMore the footer is removed and the unfiltered list is used; a null full list
        // leaves the current display unchanged.
        if (checkMore) {
            // 点击查看全部号源
            activity.removeFooter(lv, "key_check_more_dr_footer");
            footerLoading.setVisibility(View.GONE);
            if (this.tickets != null)
                tickets = this.tickets;
            else
                return;
        } else {
            tickets = filteredTickets;
        }
        if (tickets == null) {
            return;
        }

        if (tickets != null) {
            // The adapter is made once with the first list; later calls swap its tickets instead
            // of setting a new adapter on the ListView.
            if (adapter == null) {
                adapter = new LeyiTimeAdapter(activity, tickets);
                lv.setAdapter(adapter);
            } else {
                adapter.setTickets(tickets);
            }

            // Example: a date with 0 matching tickets hides the list and shows the empty-state
            // view; 3 matches show the list and hide the empty view.
            if (tickets.size() > 0) {
                lv.setVisibility(View.VISIBLE);
                noDataSearch.setVisibility(View.GONE);
            } else {
                lv.setVisibility(View.GONE);
                noDataSearch.setVisibility(View.VISIBLE);
            }

            // The listener is set again on each call and reads tickets from the adapter, so it
            // follows whichever list was last given.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // 检测登录跳转
                    if (UserUtils.isLoggedIn(activity)) {
                        Ticket ticket = adapter.getTicket(position);

                        // Only tickets whose getCan() is above zero open the registration detail;
                        // taps on other rows do nothing.
                        if (ticket != null && ticket.getCan() > 0) {
                            RegisterDetail.launch(activity, ticket.getTpid());
                        }
                    } else {
                        // Signed-out users are sent to sign in instead of to any ticket.
                        activity.startActivity(new Intent(activity,
                                Signin.class));
                    }
                }

            });
        }
    }

    LeyiTimeAdapter adapter;

    @Override
    public void refresh() {
        //看有没有指定日期
        if (Utils.isEmpty(date)) {
            // Without a date there is nothing to filter, so the full list is shown directly.
            checkMore = true;
            refreshList();
        } else {
            // A null ticket list returns here, before the hospital configuration request at the
            // end, so no configuration is fetched in that case.
            if (tickets == null) {
                return;
            }
            filteredTickets.clear();
            for (Ticket bean : tickets) {
                L.log("day time="+bean.getDate()+"    ===?"+date);
                // Matching is exact string equality between each ticket's getDate() and the chosen
                // date.
                if (bean.getDate().equals(date)) {
                    filteredTickets.add(bean);
                }
            }
            refreshList();
        }
        // 初始化医院设置
        NetConWithCache.get(activity, this, HospConfBean.class);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onSuccess(HospConfBean data, String tag) {
        // A null result keeps the previously stored configuration.
        storeHospConf(data);
    }

    /**
     * 获取说明文本
     */
    public String getRuleHtml() {
        // Returns the empty string until a configuration has arrived through onSuccess.
        return hospConf != null ? hospConf.getDatum().getRegistered().getInfo()
                .getHtml() : "";
    }

    @Override
    public void onFailure() {
    }
}
