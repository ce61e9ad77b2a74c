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
import com.quavemex.leyi.bean.mymsg.Datum;

import java.util.List;

public class MsgListAdapter extends BaseAdapter {
    ItemClick listener;
    private Context context;
    private List<Datum> data;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;

    public Datum getDatum(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return getDatum(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_msglist, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Datum mDatum = getDatum(position);
        viewHolder.title.setText(mDatum.getTitle());
        viewHolder.content.setText(mDatum.getContent());
        // A read value of 0 is drawn in blue; any other value uses the primary text color. Both
        // branches set a color so recycled rows are reset.
        if (mDatum.getRead() == 0) {
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.text_tv_primary));
        }
        // Listeners are attached on every call so a recycled row reports the item now at its
        // position, captured in mDatum.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(mDatum);
                }

            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick(mDatum);
                }
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });

        return convertView;
    }

    class ViewHolder {
        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @InjectView(R.id.tv_msg_title)
        TextView title;
        @InjectView(R.id.tv_content)
        TextView content;
    }

    /**
     * Tap callbacks; nothing is reported while listener is null.
     */
    public interface ItemClick {
        public void onItemClick(Datum mDatum);

        public void onItemLongClick(Datum datum);
    }
}
