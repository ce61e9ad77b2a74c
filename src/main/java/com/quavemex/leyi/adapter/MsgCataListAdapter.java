/*
 * Renders a list of message entries as a timeline. The constructor picks four timeline drawables
 * from TimeLineUtils by the type string, and getView applies them to each newly inflated row. It
 * then fills each row with a formatted time and either a complex mode (status title, patient name
 * and key/value lines from the entry's extend) or a simple mode showing the plain content. Rows
 * are recycled via a ViewHolder kept in the view's tag, and setData replaces the list and triggers
 * a redraw.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.msgallbean.Datum;
import com.quavemex.leyi.bean.msgallbean.Line;
import com.quavemex.leyi.tools.TimeLineUtils;
import com.quavemex.leyi.tools.Utils;

import java.util.List;

public class MsgCataListAdapter extends BaseAdapter {
    /**
     * getView reads indices 0 to 3 as the dot image, the icon image, the background resource and
     * the arrow image; a value of 0 or below leaves the layout's own resource in place.
     */
    private int[] timeLineResIds;
    private List<Datum> data;
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private String type;

    public MsgCataListAdapter(Context context, List<Datum> data, String type) {
        this.context = context;
        this.data = data;
        this.type = type;
        inflater = LayoutInflater.from(context);
        timeLineResIds = TimeLineUtils.getTimelineIcons(type);
    }

    /**
     * 添加行
     *
     * @param layout
     * @param key
     * @param value
     */
    private void addLine(LinearLayout layout, String key, String value) {
        // Each call inflates a fresh row with no parent and appends it, so the caller must clear
        // the layout before refilling it; the key goes to item_tv_dot and the value to
        // item_tv_txt.
        View view = inflater.inflate(R.layout.layout_lines_item, null);
        TextView item_tv_dot = ButterKnife.findById(view, R.id.item_tv_dot);
        TextView item_tv_txt = ButterKnife.findById(view, R.id.item_tv_txt);
        item_tv_dot.setText(key);
        item_tv_txt.setText(value);
        layout.addView(view);
    }

    /**
     * Position must be within 0 to size-1; List.get throws otherwise.
     */
    public Datum getDatum(int position) {
        return data.get(position);
    }

    static class ViewHolder {
        @InjectView(R.id.tv_time)
        TextView mTvTime;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_patient_doctor_name)
        TextView mTvPatientDrName;
        @InjectView(R.id.line_content)
        LinearLayout mLineContent;
        @InjectView(R.id.lin_complex_mode)
        LinearLayout mLinComplexMode;
        @InjectView(R.id.tv_simple_mode)
        TextView mTvSimpleMode;
        @InjectView(R.id.iv_timeline_dot)
        ImageView ivTimeLineDot;
        @InjectView(R.id.iv_timeline_icon)
        ImageView ivTimeLineIcon;
        @InjectView(R.id.iv_timelie_arrow)
        ImageView ivTimeLiveArrow;
        @InjectView(R.id.rel_timeline_bg)
        RelativeLayout relTimeLineBg;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public void setData(List<Datum> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(int positon, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_msglist, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

            // Applied only when a row is first inflated; recycled rows already carry these
            // resources, which are the same for every row of this adapter.
            if (timeLineResIds[0] > 0) {
                viewHolder.ivTimeLineDot.setImageResource(timeLineResIds[0]);
            }
            if (timeLineResIds[1] > 0) {
                viewHolder.ivTimeLineIcon.setImageResource(timeLineResIds[1]);
            }
            if (timeLineResIds[2] > 0) {
                viewHolder.relTimeLineBg.setBackgroundResource(timeLineResIds[2]);
            }
            if (timeLineResIds[3] > 0) {
                viewHolder.ivTimeLiveArrow.setImageResource(timeLineResIds[3]);
            }

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Datum mDatum = getDatum(positon);
        // the time is given in seconds; appending "000" turns it into milliseconds
        long time = Long.parseLong(mDatum.getTime() + "000");
        viewHolder.mTvTime.setText(Utils.formatTime(time));
        // Without clearing, a recycled row would keep the previous entry's lines and addLine would
        // append the new ones after them.
        viewHolder.mLineContent.removeAllViews();
        if (mDatum.getExtend() != null && mDatum.getExtend().getLines() != null &&
                mDatum.getExtend().getLines().size() != 0) {
            // Lines are added whenever the extend has at least one, while the title, patient name
            // and switch to complex mode are set only when a status is also present.
            if (mDatum.getExtend().getStatus() != null) {
                viewHolder.mTvSimpleMode.setVisibility(View.GONE);
                viewHolder.mLinComplexMode.setVisibility(View.VISIBLE);
                viewHolder.mTvTitle.setText(mDatum.getExtend().getStatus().getTitle());
                viewHolder.mTvPatientDrName.setText("就诊人:" + mDatum.getPatient());
            }
            for (Line mLine : mDatum.getExtend().getLines()) {
                addLine(viewHolder.mLineContent, mLine.getKey(), mLine.getValue());
            }
        } else {
            viewHolder.mLinComplexMode.setVisibility(View.GONE);
            viewHolder.mTvSimpleMode.setVisibility(View.VISIBLE);
            viewHolder.mTvSimpleMode.setText(mDatum.getContent());
        }
        return convertView;
    }
}
