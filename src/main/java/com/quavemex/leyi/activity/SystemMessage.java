/*
 * Lists the messages of one type. It shows what is saved locally first, then asks the server for
 * more. Launch extras give the type id, title resource and catalog, and missing extras fall back
 * to system notifications. A non-empty server reply is saved and the list is rebuilt from storage,
 * so the screen always shows stored data. Tapping a message opens a detail screen chosen by its
 * extend action.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.MsgCataListAdapter;
import com.quavemex.leyi.bean.msgallbean.Datum;
import com.quavemex.leyi.bean.msgallbean.MsgAllBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;

import java.util.List;

public class SystemMessage extends BaseActivity implements DataCallBack<MsgAllBean> {
	private String catalog;
	/**
	 * Launch helper; its extra keys must match the ones read in handleIntent.
	 */
	public static void start(Activity activity, String catalog, String typeId, int titleRes) {
		Intent intent = new Intent(activity, SystemMessage.class);
		intent.putExtra("typeId", typeId);
		intent.putExtra("title", titleRes);
		intent.putExtra("catalog", catalog);
		activity.startActivity(intent);
	}
	
	@InjectView(R.id.title) TextView mTvMainTitle;
	@InjectView(R.id.back) TextView mBtnBack;
	@InjectView(R.id.lv) ListView mLv;
	@InjectView(R.id.nodata) View nodata;
	@InjectView(R.id.mLinearLeft) View mLeftLine;
	
	MsgCataListAdapter adapter;
	private String typeId;
	private int titleRes;
	
	List<Datum> messages;
	@Override
	public int getLayoutId() {
		return R.layout.act_sys_msg;
	}
	@Override
	public void handleIntent(Intent intent) {
		// 未登录时点铃铛，登录后打开的本页面不带参数：按系统通知处理
		typeId = intent.hasExtra("typeId") ? intent.getStringExtra("typeId") : "0";
		// Without a "title" extra, the title falls back to the notifications string.
		titleRes = intent.getIntExtra("title", R.string.notifications);
		catalog = intent.hasExtra("catalog") ? intent.getStringExtra("catalog") : "system";
		// Picks an icon by catalog; any other catalog, including the default "system", leaves
		// iconRes at 0.
		if(catalog.equals("registered"))
			iconRes = R.drawable.nx_leyiguahao;
		else if(catalog.equals("account"))
			iconRes = R.drawable.nx_jifenshuoming;
		else if(catalog.equals("assay"))
			iconRes = R.drawable.nx_jianyanjiance;
		else if(catalog.equals("queue"))
			iconRes = R.drawable.nx_pichaquery;
		L.log("type id=" + typeId + "   title=" + titleRes + "   catalog=" + catalog);
	}
	
	private int iconRes;
	/**
	 * Uses the timestamp of the first stored message as the request cursor, or "-1" when nothing
	 * is stored; the reply comes back through this activity's onSuccess.
	 */
	private void requestMessages() {
		String timestamp = "-1";
		if(messages != null && messages.size() != 0)
			timestamp = messages.get(0).getTimestamp();
		NetCon.getMessages(this, typeId, timestamp, this, MsgAllBean.class);
	}
	private void loadMessages() {
		// Reads the stored list for this typeId; refreshList handles a null or empty result.
		messages = MsgAllBean.getMsgList(this, typeId);
		refreshList();
	}
	
	private void refreshList() {
		// With no messages, the list and its left line are hidden and the placeholder is shown
		// instead.
		if(messages == null || messages.size() == 0){
			mLv.setVisibility(View.GONE);
			mLeftLine.setVisibility(View.GONE);
			nodata.setVisibility(View.VISIBLE);
		}
		else{
			mLeftLine.setVisibility(View.VISIBLE);
			mLv.setVisibility(View.VISIBLE);
			nodata.setVisibility(View.GONE);
			// The adapter and click listener are created only once; later refreshes just hand the
			// new list to the existing adapter.
			if(adapter == null){
				adapter = new MsgCataListAdapter(this, messages, catalog);
				mLv.setAdapter(adapter);
				mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// 末尾的 footer 不响应点击
						if(position == messages.size())
							return;
						// Ignores any position past the adapter's items.
						if(position >= adapter.getCount())
							return;
						Datum datum = adapter.getDatum(position);
						// Messages without an extend, or with an action other than the three
						// handled, do nothing on tap.
						if(datum.getExtend() == null)
							return;
						String action = datum.getExtend().getAction();
						if(action.equals("registered")){
							RegisterResult.start(SystemMessage.this, datum.getExtend().getId(), false, false);
						} else if(action.equals("assay")){
							AssayDetail.launch(SystemMessage.this, datum.getExtend().getId(), false);
						} else if(action.equals("account")){
							startActivity(new Intent(SystemMessage.this, BillList.class));
						}
					}
				});
			} else
				adapter.setData(messages);
		}
	}
	@Override
	public void onRequestStart() {
	}
	@Override
	public void onSuccess(MsgAllBean data, String url) {
		// Null or empty replies are ignored, so the stored list stays on screen.
		if(data != null && data.getData() != null && data.getData().size() > 0){
			// Saving before loadMessages matters because loadMessages reads only from storage.
			MsgAllBean.save(getApplicationContext(), typeId, data.getData());
			loadMessages();
		}
	}
	@Override
	public void onFailure() {
	}
	@Override
	public void initViews() {
		// The footer is added before any adapter is set, as older ListView versions require; it
		// takes the position equal to messages.size(), which the click handler skips.
		View v = LayoutInflater.from(this).inflate(R.layout.item_dotline, null);
		mLv.addFooterView(v);
		
		if(titleRes > 0)
			mTvMainTitle.setText(titleRes);
		TextView tvNo = ButterKnife.findById(nodata, R.id.tv_default);
		tvNo.setText("暂无消息");
		ImageView ivNo = ButterKnife.findById(nodata, R.id.iv_default);
		ivNo.setImageResource(R.drawable.icon_result);
		
		// Stored messages appear at once, then the network request may add newer ones.
		loadMessages();
		requestMessages();
	}
	@OnClick(R.id.back)
	void clickback() {
		finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
