/*
 * Lists Tkt tickets, one item_tkt_all row per ticket, and shows each ticket's name and date.
 * getView recycles rows through a holder kept in the view tag and reads the ticket at the row's
 * position.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.queuelist.tktlist.Tkt;

import java.util.List;

public class TktAllAdapter extends BaseAdapter {

    private TktAllAdapter$ViewHolder holder;
    private LayoutInflater inflater;
    private List<Tkt> tickets;

    public TktAllAdapter(Context context, List<Tkt> tickets) {
        this.tickets = tickets;
        inflater = LayoutInflater.from(context);
    }

    public Tkt getTicket(int position) {
        return tickets.get(position);
    }

    @Override
    public int getCount() {
        // A null ticket list counts as empty, so the list shows no rows instead of failing here.
        return tickets == null ? 0 : tickets.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row and attaches a new holder only when the list supplies no view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tkt_all, parent, false);
            holder = new TktAllAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (TktAllAdapter$ViewHolder) convertView.getTag();
        }

        Tkt ticket = getTicket(position);

        holder.tvName.setText(ticket.getName());
        holder.tvDate.setText(ticket.getDate());

        return convertView;
    }
}
