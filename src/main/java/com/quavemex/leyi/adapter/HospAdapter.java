/*
 * Feeds a ListView with hospital rows built from a list of Datum beans. getView inflates
 * item_hosp1 only when no row is offered for reuse and keeps a ViewHolder in the view's tag. It
 * then fills name, level, address, image and distance, and switches four service labels on or off
 * from the Datum's service counts. setHospitals and setExpanded change state and call
 * notifyDataSetChanged to rebind the rows, while the hideDistance flag is read again on every
 * bind.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

/**
 * 医院列表Adapter
 */
public class HospAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * 布局充气器
	 */
	private LayoutInflater inflater;

	/**
	 * 医院列表
	 */
	private List<Datum> hospitals;

	/**
	 * Holds the holder of the row being bound; it is overwritten on every getView call, so its
	 * value only has meaning within one call.
	 */
	private ViewHolder viewHolder;

	/**
	 * 图片工具类
	 */
	private BitmapUtils bitmapUtils;

	/**
	 * When true, getView makes the distance text invisible instead of filling it.
	 */
	private boolean hideDistance;

	/**
	 * 构造方法
	 */
	public HospAdapter(Context context, List<Datum> hospitals, boolean hideDistance) {
		super();
		this.context = context;
		this.hospitals = hospitals;
		this.hideDistance = hideDistance;

		// Image loader set up with the no_img drawable; getView uses it to load each row's image
		// into iv.
		bitmapUtils = BaseApplication.getBitmapUtils(context, R.drawable.no_img);
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 获得特定位置的Datum
	 */
	public Datum getDatum(int position) {
		return hospitals.get(position);
	}

	/**
	 * 设置医院集合
	 */
	public void setHospitals(List<Datum> hospitals) {
		this.hospitals = hospitals;
		notifyDataSetChanged();
	}

	private  boolean expanded;

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		notifyDataSetChanged();
	}

	/**
	 * Does not call notifyDataSetChanged, so rows already on screen keep their distance state
	 * until they are bound again.
	 */
	public void setHideDistance(boolean hideDistance) {
		this.hideDistance = hideDistance;
	}

	@Override
	public int getCount() {
		return hospitals.size();
	}

	@Override
	public Object getItem(int position) {
		return getDatum(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row index, so it changes whenever setHospitals supplies a reordered list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to recycle, so one is inflated and its holder
		// stored in the tag. Otherwise the tagged holder is reused, which is why every view
		// touched below is set in both of its states.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_hosp1, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		Datum datum = getDatum(position);

		// layoutHosp is always shown and the letter header always hidden here, which undoes any
		// other state a recycled row may carry.
		viewHolder.layoutHosp.setVisibility(View.VISIBLE);
		viewHolder.tvLetter.setVisibility(View.GONE);

		if (hideDistance) {
			// INVISIBLE keeps the distance view's space, so the row layout stays the same whether
			// or not distance is shown.
			viewHolder.tvDist.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.tvDist.setVisibility(View.VISIBLE);
			viewHolder.tvDist.setText(datum.getDist());
		}

		viewHolder.tvTitle.setText(datum.getName());
		viewHolder.tvLevel.setText(datum.getLevel());
		viewHolder.tvContent.setText(datum.getAddress());
		bitmapUtils.display(viewHolder.iv, datum.getImage());

		if (datum.getService() != null) {
			int ticket = datum.getService().getTicket();
			int queue = datum.getService().getQueue();
			int registered = datum.getService().getRegistered();
			int assay = datum.getService().getAssay();
			int account = datum.getService().getAccount();
			// Registration shows if either count is positive. For example, ticket 0 and registered
			// 2 gives VISIBLE, and both 0 gives GONE. The account count drives the pay label
			// further down.
			if (ticket > 0 || registered > 0) {
				viewHolder.ivReg.setVisibility(View.VISIBLE);
			} else {
				viewHolder.ivReg.setVisibility(View.GONE);
			}

			if (queue > 0) {
				viewHolder.ivQueue.setVisibility(View.VISIBLE);
			} else {
				viewHolder.ivQueue.setVisibility(View.GONE);
			}

			if (assay > 0) {
				viewHolder.ivAssay.setVisibility(View.VISIBLE);
			} else {
				viewHolder.ivAssay.setVisibility(View.GONE);
			}

			if (account > 0) {
				viewHolder.ivPay.setVisibility(View.VISIBLE);
			} else {
				viewHolder.ivPay.setVisibility(View.GONE);
			}

		} else {
			// With no service data all four labels are hidden, so a recycled row cannot keep
			// showing the labels of the hospital it showed before.
			viewHolder.ivReg.setVisibility(View.GONE);
			viewHolder.ivQueue.setVisibility(View.GONE);
			viewHolder.ivAssay.setVisibility(View.GONE);
			viewHolder.ivPay.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Static, so it holds no reference to the adapter; ButterKnife.inject fills its fields from
	 * the row view.
	 */
	static class ViewHolder {

		@InjectView(R.id.line)
		View line;

		@InjectView(R.id.tv_letter)
		TextView tvLetter;

		@InjectView(R.id.iv)
		ImageView iv;

		@InjectView(R.id.tv_level)
		TextView tvLevel;

		@InjectView(R.id.tv_title)
		TextView tvTitle;

		@InjectView(R.id.tv_content)
		TextView tvContent;

		@InjectView(R.id.tv_dist)
		TextView tvDist;

		@InjectView(R.id.layout_hosp)
		View layoutHosp;

		@InjectView(R.id.iv_isopen)
		ImageView ivIsopen;

		@InjectView(R.id.iv_reg)
		TextView ivReg;

		@InjectView(R.id.iv_queue)
		TextView ivQueue;

		@InjectView(R.id.iv_pay)
		TextView ivPay;

		@InjectView(R.id.iv_assay)
		TextView ivAssay;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}
}
