/*
 * Feeds a ListView with bookable time slots: each Ticket becomes a row showing its time text, its
 * fee with a ￥ prefix, a reformatted date and a remaining-count label. The last row gets a
 * full-width divider instead of the partial one. Rows are recycled through a ViewHolder stored as
 * the row's tag, and setTickets swaps the list and asks the view to redraw.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.drdetail.Ticket;
import com.quavemex.leyi.tools.Utils;

import java.util.List;

public class LeyiTimeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Ticket> tickets;
    /**
     * Holds the holder of whichever row getView handled last; it is reassigned at the start of
     * every getView call, so it carries no state between rows.
     */
    private ViewHolder viewHolder;

    /**
     * 可预约时间
     *
     * @param context
     * @param tickets
     */

    public LeyiTimeAdapter(Context context, List<Ticket> tickets) {
        this.context = context;
        this.tickets = tickets;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null instead of throwing when the list is missing or the position lies outside 0 to
     * size-1.
     */
    public Ticket getTicket(int position) {
        if (tickets != null && position >= 0 && position < tickets.size()) {
            return tickets.get(position);
        } else {
            return null;
        }
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tickets.size();
    }

    @Override
    public Object getItem(int position) {
        return getTicket(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_time_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Ticket mTicket = getTicket(positon);
        viewHolder.tvTime.setText(mTicket.getText());
        viewHolder.tvFee.setText("￥" + mTicket.getFee());
        // 日期
        viewHolder.tvDate.setText("");
        // The date is cleared first so a recycled row never keeps a previous ticket's date. A
        // value such as x-y-z is split on '-' and shown as x年y月z日, while a value with fewer than
        // three parts throws inside the try and leaves the field empty.
        if (!Utils.isEmpty(mTicket.getDate()) && mTicket.getDate().contains("-")) {
            String[] dates = mTicket.getDate().split("-");
            try {
                String year = dates[0];
                String month = dates[1];
                String day = dates[2];
                viewHolder.tvDate.setText(year + "年" + month + "月" + day + "日");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Zero and negative counts share the lables_num background and differ only in text; a
        // positive count n shows 剩余 n on the lables background.
        if (mTicket.getCan() == 0) {
            viewHolder.reg.setText("约满");
            viewHolder.reg.setBackgroundResource(R.drawable.lables_num);
        } else if (mTicket.getCan() > 0) {
            viewHolder.reg.setText("剩余 " + mTicket.getCan());
            viewHolder.reg.setBackgroundResource(R.drawable.lables);
        } else {
            viewHolder.reg.setText("无号");
            viewHolder.reg.setBackgroundResource(R.drawable.lables_num);
        }
        // With three tickets, only position 2 shows lineDownFull; both visibilities are set in
        // each branch because recycled rows may carry either state.
        if (positon == getCount() - 1) {
            viewHolder.lineDownFull.setVisibility(View.VISIBLE);
            viewHolder.lineDownPart.setVisibility(View.GONE);
        } else {
            viewHolder.lineDownFull.setVisibility(View.GONE);
            viewHolder.lineDownPart.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.tv_fee)
        TextView tvFee;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        @InjectView(R.id.reg)
        TextView reg;
        @InjectView(R.id.line_down_full)
        View lineDownFull;
        @InjectView(R.id.line_down_part)
        View lineDownPart;
    }
}
