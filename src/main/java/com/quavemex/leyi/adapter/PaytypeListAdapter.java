/*
 * Shows a list of PayOnline payment options as rows with a logo, a name, a note and a radio image
 * that marks one selected row. getView reuses row views through a ViewHolder kept in the view tag
 * and fills it from getPayOnline. It picks the radio image by comparing the row's position with
 * selectedPosition. A click only reports the position to the OnItemClick listener; the selection
 * moves only when setSelectedPosition is called, and that call also redraws the list.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.skddetail.PayOnline;
import com.quavemex.leyi.tools.Utils;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class PaytypeListAdapter extends BaseAdapter {
    /**
     * Positions start at 0, so the initial -1 matches no row and every radio starts off.
     */
    private int selectedPosition = -1;// 选中的位置
    private List<PayOnline> payOnlines;
    private LayoutInflater inflater;
    private Context context;
    private BitmapUtils imageLoader;
    /**
     * Holds the holder of the row that getView bound most recently; each call overwrites it.
     */
    private ViewHolder viewHolder;
    OnItemClick itemClickListener;

    public PaytypeListAdapter(Context context, List<PayOnline> payOnlines) {
        this.context = context;
        this.payOnlines = payOnlines;
        imageLoader = BaseApplication.getBitmapUtils(context, R.drawable.zwt);
        inflater = LayoutInflater.from(context);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, so the old row turns its radio
     * off and the new row turns its radio on.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClick listener) {
        this.itemClickListener = listener;
    }

    public PayOnline getPayOnline(int position) {
        return payOnlines.get(position);
    }

    @Override
    public int getCount() {
        return payOnlines.size();
    }

    @Override
    public Object getItem(int position) {
        return getPayOnline(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated against parent without being attached to it. Its holder is stored
        // as the tag so that later reuse skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_paytype_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PayOnline payOnline = getPayOnline(position);
        if (!Utils.isEmpty(payOnline.getLogo())) {
            imageLoader.display(viewHolder.img, payOnline.getLogo());
        } else {
            viewHolder.img.setImageDrawable(null);
        }
        viewHolder.title.setText(payOnline.getName());
        viewHolder.subtitle.setText(payOnline.getNote());
        // Example: with selectedPosition 2, only row 2 gets btn_radio_on and every other row gets
        // btn_radio_off. While the value is -1, all rows get btn_radio_off.
        if (position == getSelectedPosition()) {
            viewHolder.ivArrow.setBackgroundResource(R.drawable.btn_radio_on);
        } else {
            viewHolder.ivArrow.setBackgroundResource(R.drawable.btn_radio_off);
        }
        // A new listener is set on every bind so that it captures this call's position. If no
        // OnItemClick listener is set, the click does nothing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    static class ViewHolder {
        @InjectView(R.id.img)
        ImageView img;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.subtitle)
        TextView subtitle;
        @InjectView(R.id.ivArrow)
        ImageView ivArrow;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
