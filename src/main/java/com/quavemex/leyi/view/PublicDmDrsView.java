/*
 * Builds a titled banner from a JSON module: the constructor reads the "mContents" array and
 * "mName", then loadBanner turns each array element into one PublicDmDrItemView page and hands the
 * pages to the BannerLayout through a LeyiMyPagerAdapter. The injected fields are used right after
 * super, so they must already be bound by then.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.LeyiMyPagerAdapter;
import com.quavemex.leyi.tools.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicDmDrsView extends BaseView {

    @InjectView(R.id.mTitle)
    TextView mTitle;
    @InjectView(R.id.mBanner)
    BannerLayout mBanner;
 
    private JSONArray mContent;
    private LeyiMyPagerAdapter adapter;

    public PublicDmDrsView(BaseActivity c, JSONObject object) {
        super(c, R.layout.public2_dm_drs);
        mContent = JSONUtils.getArrayFromObject(object, "mContents", null);
        mTitle.setText(JSONUtils.getStringFromObject(object, "mName", ""));
        // If an element is not a JSON object, getJSONObject throws; the trace is printed and no
        // adapter is ever set, so the banner stays empty.
        try {
            loadBanner();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadBanner() throws JSONException {
        if (mContent != null && mContent.length() > 0) {
            List<View> pageViews = new ArrayList<>();
            for (int j = 0; j < mContent.length(); j++) {
                JSONObject object = mContent.getJSONObject(j);
                View view = new PublicDmDrItemView(activity, object).getView();
                pageViews.add(view);
            }
            adapter = new LeyiMyPagerAdapter(pageViews);
            mBanner.setAdapter(adapter);
        }
    }


}
