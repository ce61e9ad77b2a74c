/*
 * Fills a ListView with medical visit records, each a Datum holding a time and an Item. getView
 * reuses rows through a tagged ViewHolder and picks an icon set from the item's module name via
 * TimeLineUtils. It then rebuilds the row's content block with three label-value lines through
 * TitleMsgLayoutUtils. Clicks on a row pass that row's Datum to the ItemClick listener set by
 * setItemClickListener.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.hosptimeline.Datum;
import com.quavemex.leyi.bean.hosptimeline.Item;
import com.quavemex.leyi.tools.TimeLineUtils;
import com.quavemex.leyi.tools.TitleMsgLayoutUtils;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 看病记录adapter
 */
public class HospTimelineAdapter extends BaseAdapter {
	private Context context;

	/**
	 * Package-visible listener; it may be null, in which case row clicks do nothing.
	 */
	ItemClick itemClickListener;

	private LayoutInflater inflater;

	private List<Datum> items;

	private ViewHolder viewHolder;

	/**
	 * Builds the label-value lines that getView adds to each row's linContent.
	 */
	private TitleMsgLayoutUtils layoutUtils;

	private BitmapUtils bitmapUtils;

	public HospTimelineAdapter(Context context, List<Datum> items) {
		super();
		this.context = context;
		this.items = items;

		bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.no_img);
		inflater = LayoutInflater.from(context);

		layoutUtils = new TitleMsgLayoutUtils(context);
	}

	public Datum getDatum(int position) {
		return items.get(position);
	}

	public void setItemClickListener(ItemClick itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setItems(List<Datum> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates item_hosp_timeline only when no recycled row is offered. The holder kept in the
		// tag spares later binds the view lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_hosp_timeline, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final Datum datum = getDatum(position);
		Item item = datum.getItem();

		int imgStyle[] = null;

		// Both account modules, Account_settle and Account_pending, share the account icon set.
		// The module string must be non-null, since equals is called on it.
		if (item.getModule().equals("Registered")) {
			imgStyle = TimeLineUtils.getTimelineIcons("registered");
		} else if (item.getModule().equals("Assay")) {
			imgStyle = TimeLineUtils.getTimelineIcons("assay");
		} else if (item.getModule().equals("Account_settle")) {
			imgStyle = TimeLineUtils.getTimelineIcons("account");
		} else if (item.getModule().equals("Account_pending")) {
			imgStyle = TimeLineUtils.getTimelineIcons("account");
		}

		// Entries are used in a fixed order: dot image, icon image, row background, then arrow
		// image.
		if (imgStyle != null && imgStyle.length > 0) {
			viewHolder.ivTimeLineDot.setImageResource(imgStyle[0]);
			viewHolder.ivTimeLineIcon.setImageResource(imgStyle[1]);
			viewHolder.linTimeLineBg.setBackgroundResource(imgStyle[2]);
			viewHolder.ivTimeLineArrow.setImageResource(imgStyle[3]);
		}

		viewHolder.tvTime.setText(datum.getTime());
		viewHolder.tvTitle.setText(item.getTitle());

		viewHolder.ivTimeLineArrow.setVisibility(View.VISIBLE);

		// A recycled row still carries the lines of its previous item, so they are removed before
		// the three new ones are added.
		viewHolder.linContent.removeAllViews();

		// The three lines are patient, visit date and hospital, each a Chinese label paired with
		// the item's value.
		layoutUtils.addDrawableItem(viewHolder.linContent, true, null, new String[]{"就诊人", item.getPatient()});
		layoutUtils.addDrawableItem(viewHolder.linContent, true, null, new String[]{"就诊日期", item.getDate()});
		layoutUtils.addDrawableItem(viewHolder.linContent, false, null, new String[]{"就诊医院", item.getAddress()});

		// Set on every bind, so this listener replaces the one from the row's former item. datum
		// is final so the anonymous class can capture it.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(datum);
				}
			}
		});
		return convertView;
	}

	/**
	 * Callback through which the owner learns which record was tapped.
	 */
	public interface ItemClick {

		void onItemClick(Datum datum);

	}

	static class ViewHolder {

		@InjectView(R.id.iv_time_line)
		ImageView ivTimeLineDot;
		@InjectView(R.id.tv_time)
		TextView tvTime;
		@InjectView(R.id.iv_icon)
		ImageView ivTimeLineIcon;
		@InjectView(R.id.tv_title)
		TextView tvTitle;
		@InjectView(R.id.iv_arrow)
		ImageView ivTimeLineArrow;
		@InjectView(R.id.lin_content)
		LinearLayout linContent;
		@InjectView(R.id.lin_record)
		LinearLayout linTimeLineBg;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
