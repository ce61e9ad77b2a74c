/*
 * Lists FolBean entries as doctor rows, each showing a name, a hospital, department plus title,
 * and a picture. getView inflates or recycles an item_doctor_info row and fills its holder from
 * the bean at that position. It hands the picture to a shared BitmapUtils loader. setBeans
 * replaces the data and refreshes the list.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.bean.followlist.FolBean;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class LeyiFollowAdapter extends BaseAdapter {

	private List<FolBean> beans;
	private Context context;
	private BitmapUtils imageLoader;
	private LayoutInflater inflater;
	private LeyiFollowAdapter$ViewHolder holder;

	public LeyiFollowAdapter(Context context, List<FolBean> beans) {
		this.context = context;
		this.beans = beans;
		// The loader comes from BaseApplication and is configured with default_doctor_head.
		this.imageLoader = BaseApplication.getBitmapUtils(context, R.drawable.default_doctor_head);
		this.inflater = LayoutInflater.from(context);
	}

	public FolBean getBeanAt(int index) {
		return beans.get(index);
	}

	public void setBeans(List<FolBean> beans) {
		this.beans = beans;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list and an empty list both give 0.
		return beans == null || beans.size() == 0 ? 0 : beans.size();
	}

	@Override
	public Object getItem(int position) {

		return getBeanAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView= inflater.inflate(R.layout.item_doctor_info, parent, false);
			holder = new LeyiFollowAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (LeyiFollowAdapter$ViewHolder) convertView.getTag();			
		}
		
		FolBean bean = getBeanAt(position);
		holder.mTvName.setText(bean.getName());
		holder.mTvDisc.setText(bean.getHospital());
		// Department and title are joined by two spaces, so "A" and "B" become "A  B". A null part
		// is written as "null" by string concatenation.
		holder.tvTitle.setText(bean.getDepartment()+"  "+bean.getTitle());
		// Passes the image address to BitmapUtils, which loads the image into the circular view.
		imageLoader.display(holder.mIv, bean.getImage());
		
		return convertView;
	}

}
