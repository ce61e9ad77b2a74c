/*
 * Shows bills as timeline rows. getView picks the paid marker and timeline resources from the
 * bill's status and read flag, then rebuilds the content area. It adds patient and hospital rows,
 * one clickable row per Detail that calls BillDetail.launch, an insurance row, and a last row.
 * That last row is a pay link for status 0, otherwise the amount actually paid. The pay link calls
 * back through the listener set by setOnPayClick, and setData swaps the list and the showPay flag
 * and triggers a rebind.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.activity.BillDetail;
import com.quavemex.leyi.bean.accountgetall.Datum;
import com.quavemex.leyi.bean.accountgetall.Detail;
import com.quavemex.leyi.tools.TimeLineUtils;
import com.quavemex.leyi.tools.TitleMsgLayoutUtils;

import java.util.List;

public class PayListAdapter extends BaseAdapter {
    BaseActivity activity;

    private List<Datum> data;
    private boolean showPay;

    private int[] timeLineRes;
    /**
     * May stay null; the pay link checks it before calling, so a tap with no listener set does
     * nothing.
     */
    PayListAdapter$OnPayClick payClickListener;

    public PayListAdapter(BaseActivity activity, List<Datum> data,
            boolean showPay) {
        this.activity = activity;
        this.data = data;
        this.showPay = showPay;
        inflater = LayoutInflater.from(activity);
        layoutUtils = new TitleMsgLayoutUtils(activity);
    }

    public Datum getDatum(int position) {
        return this.data.get(position);
    }

    public void setOnPayClick(PayListAdapter$OnPayClick onPayClickListener) {
        this.payClickListener = onPayClickListener;
    }

    public void setData(List<Datum> data, boolean showPay) {
        this.data = data;
        this.showPay = showPay;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // data must be non-null here, because size() is called without a check.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getDatum(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater inflater;

    private PayListAdapter$ViewHolder holder;

    TitleMsgLayoutUtils layoutUtils;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_timeline, parent,
                    false);
            holder = new PayListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PayListAdapter$ViewHolder) convertView.getTag();
        }

        final Datum datum = getDatum(position);
        // Status 1 shows the paid marker; every other status hides it, so recycled rows are reset
        // too.
        if (datum.getStatus() == 1) {
            holder.tvPaied.setVisibility(View.VISIBLE);
            timeLineRes = TimeLineUtils.getTimelineIcons("account_paied");
        } else {
            holder.tvPaied.setVisibility(View.GONE);
            timeLineRes = TimeLineUtils.getTimelineIcons("account");
        }
        // Captured as final locals so the click listeners created below can still read them after
        // getView returns.
        final boolean isRead = datum.getmRead() == 1;
        // The resources applied below come from this call. The read flag is passed as a string,
        // and the third argument is true only for bills still awaiting payment (status 0).
        timeLineRes = TimeLineUtils.getTimelineIconsByFlag("account",
                "" + datum.getmRead(), datum.getStatus() == 0);

        holder.ivTimeLineDot.setImageResource(timeLineRes[0]);
        holder.ivTimeLineIcon.setImageResource(timeLineRes[1]);
        holder.linTimeLineBg.setBackgroundResource(timeLineRes[2]);
        holder.ivTimeLineArrow.setImageResource(timeLineRes[3]);

        holder.tvTime.setText(datum.getTime());
        holder.tvTitle.setText(datum.getTitle());
        // Emptied so a recycled row drops the content rows added for its previous bill.
        holder.linContent.removeAllViews();

        layoutUtils.addDrawableItem(holder.linContent, true, null, new String[] {
                "就诊人", datum.getName() });
        layoutUtils.addDrawableItem(holder.linContent, true, null, new String[] {
                "医院", datum.getHospital() });

        // Each detail gets its own listener, passing that detail, the bill id, the read flag and
        // whether the status is 0.
        for (final Detail detail : datum.getDetails()) {
            layoutUtils.addDrawableItem(holder.linContent, true,
                    new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(android.view.View v) {
                            //单据明细、ID、是否已读、是否待支付
                            BillDetail.launch(activity, detail, datum.getId(),
                                    isRead,datum.getStatus() == 0);

                        }
                    }, detail.getName(), "￥" + detail.getTotal());
        }
        layoutUtils.addDrawableItem(holder.linContent, true, null, new String[] {
                "医保报销", "￥" + datum.getInsurance() });

        // Status 0 ends the row with the amount due and the go_pay string as a link; any other
        // status shows a plain row with the same getNeedPay amount.
        if (datum.getStatus() == 0) {
            layoutUtils.addLinkItem(holder.linContent, false,
                    new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(android.view.View v) {
                            if (null != payClickListener) {
                                payClickListener.onPay(datum);
                            }
                        }
                    }, "￥" + datum.getNeedPay(), activity.getResources()
                            .getString(R.string.go_pay));

        } else {
            layoutUtils.addInfoItem(holder.linContent, false, null,
                    "实际支付", "￥" + datum.getNeedPay());
        }

        return convertView;
    }

}
