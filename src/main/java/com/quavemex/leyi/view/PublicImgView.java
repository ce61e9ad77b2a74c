/*
 * Shows an image banner for a JSON module with a caption under it: initBanner sizes mBanner from
 * the screen width, fills the title, and hands the "mContents" array to a LeyiPublicImgAdapter
 * together with a BitmapUtils set up for the default image. The caption starts from the first
 * entry and follows page changes, and a banner tap goes to openArticle, which opens the tapped
 * entry's article page in WebActivity.
 */
package com.quavemex.leyi.view;

import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.WebActivity;
import com.quavemex.leyi.adapter.LeyiPublicImgAdapter;
import com.quavemex.leyi.adapter.LeyiPublicImgAdapter.BannerClick;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;
import com.quavemex.leyi.view.BannerLayout.PageSelected;
import com.lidroid.xutils.BitmapUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicImgView extends BaseView {

	@InjectView(R.id.mTitle)
	TextView mTitle;
	@InjectView(R.id.mBanner)
	BannerLayout mBanner;
	@InjectView(R.id.mContenttitle)
	TextView mContenttitle;
	@InjectView(R.id.mContentdesc)
	TextView mContentdesc;

	private JSONObject obj;
	private BitmapUtils bitmapUtils;
	private JSONArray mContent;

	public PublicImgView(BaseActivity c, JSONObject obj) {
		super(c, R.layout.public_img);
		this.obj = obj;
		bitmapUtils = BaseApplication.getBitmapUtils(c, R.drawable.default_img);
		mContent = JSONUtils.getArrayFromObject(obj, "mContents", null);
		try {
			initBanner();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	LeyiPublicImgAdapter adapter;

	private void initBanner() throws JSONException {
		// Keeps an 11:32 height-to-width ratio; a 1080-pixel-wide screen gives 1080 * 11 / 32 =
		// 371.25, truncated to 371.
		int maxHeight = (int) (ScreenUtils.getScreenWidth(activity) * 11.0f / 32);
		ViewUtils.setViewHeight(mBanner, maxHeight);

		String title = JSONUtils.getStringFromObject(obj, "mName", "");
		mTitle.setText(title);
		
		// With a null or empty array only the height and title are set; the caption keeps its
		// layout text and no adapter or listeners are attached.
		if(mContent !=null && mContent.length() >0 ){
			mContenttitle.setText(JSONUtils.getStringFromObject(mContent.getJSONObject(0), "title", ""));
			mContentdesc.setText(JSONUtils.getStringFromObject(mContent.getJSONObject(0), "desc", ""));
			adapter = new LeyiPublicImgAdapter(mContent, activity, bitmapUtils);
			mBanner.setAdapter(adapter);

			adapter.setBannerClickListener(new BannerClick() {

				@Override
				public void onBannerClick(int position) {
					try {
						openArticle(position);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
			mBanner.setPageSelected(new PageSelected() {
				
				@Override
				public void onPageSelected(int position) {
					// Looks up the entry through the adapter for the selected position and copies
					// its title and desc into the caption.
					JSONObject moduleData = adapter.getJsonObject(position);
					mContenttitle.setText(JSONUtils.getStringFromObject(moduleData, "title", ""));
					mContentdesc.setText(JSONUtils.getStringFromObject(moduleData, "desc", ""));
				}
			});
		}
	}

	final void openArticle(int position) throws JSONException {
		// Positions at or beyond the array length are ignored, and nothing opens when the entry's
		// "aid" is empty.
		if (mContent != null && position < mContent.length()) {
			JSONObject article = mContent
					.getJSONObject(position);
			String aid = JSONUtils.getStringFromObject(article, "aid",
					"");
			String title = JSONUtils.getStringFromObject(article, "title", "");
			if (!Utils.isEmpty(aid)) {
				WebActivity.start(activity, title, "https://api.example/information/detail?aid="
						+ aid);
			}
		}
	}
}
