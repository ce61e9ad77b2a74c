/*
 * Shows a list of selectable dates in a RecyclerView from a list of cal Datum beans.
 * onCreateViewHolder inflates item_cal and wires the holder's five views by id. onBindViewHolder
 * writes the day and weekday, marks dates whose can count is positive and highlights the one at
 * selectedPosition. Clicks only report a position to the OnItemClick listener; the selection moves
 * only through setSelectedPosition, which refreshes the old and new rows.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.cal.Datum;

import java.util.List;

public class LeyiCalAdapter extends RecyclerView.Adapter<LeyiCalAdapter.ViewHolder> {

    private Context context;

    //日期集合
    private List<Datum> items;

    private LayoutInflater inflater;

    /**
     * Index of the highlighted date; it starts at 0, so the first date is highlighted before any
     * selection is made.
     */
    private int selectedPosition;

    //条目点击事件
    OnItemClick onItemClickListener;

    public LeyiCalAdapter(Context context, List<Datum> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 当前选中位置
     *
     * @return 当前选中位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = inflateViewHolder(parent, viewType);
        return holder;
    }

    //添加ViewId
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Holder fields are looked up once here rather than through annotations; findById returns
        // each view cast to the field's type.
        View convertView = inflater.inflate(R.layout.item_cal, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        holder.container = ButterKnife.findById(convertView, R.id.layout_root);
        holder.dayText = ButterKnife.findById(convertView, R.id.tv_day);
        holder.weekText = ButterKnife.findById(convertView, R.id.tv_week);
        holder.markView = ButterKnife.findById(convertView, R.id.view_mark);
        holder.selectedView = ButterKnife.findById(convertView, R.id.view_selected);
        return holder;
    }

    /**
     * 设置选中条目
     *
     * @param position 条目位置
     */
    public void setSelectedPosition(int position) {
        //更改前一个Item的状态
        notifyItemChanged(selectedPosition);
        // The old index is refreshed before it is replaced and the new one after, so only these
        // two rows rebind. Passing the current index rebinds that row twice.
        selectedPosition = position;
        //更改选中Item的状态
        notifyItemChanged(selectedPosition);
    }

    /**
     * 设置条目点击监听事件
     *
     * @param onItemClickListener 监听事件
     */
    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // date is split on dashes and its third piece is shown as the day, so it needs at least
        // two dashes or dates[2] throws.
        Datum datum = items.get(position);

        String date = datum.getDate();
        String[] dates = date.split("-");

        holder.dayText.setText(dates[2]);
        holder.weekText.setText("周" + datum.getWeek());

        // Dates with a positive can count get the mark and black text. Others hide the mark with
        // INVISIBLE, which keeps its layout space, and use gray_6.
        if (datum.getCan() > 0) {
            holder.markView.setVisibility(View.VISIBLE);
            holder.dayText.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.markView.setVisibility(View.INVISIBLE);
            holder.dayText.setTextColor(context.getResources().getColor(R.color.gray_6));
        }

        // Checked after the availability colors, so the selected day's text ends up white whatever
        // its can value.
        if (position == selectedPosition) {
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.selectedView.setVisibility(View.INVISIBLE);
        }

        // Reports the position this holder was bound with.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * 获得特定日期
     */
    public Datum getDatum(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    /**
     * RecycleView 条目点击事件
     */
    public interface OnItemClick {

        void onItemClick(int position);

    }

    /**
     * 预约日期ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView weekText;
        TextView dayText;
        View markView;
        View selectedView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
