/*
 * Fetches a JSON page from a fixed URL and turns it into a vertical stack of section views that
 * can be pulled to refresh. init stores the activity and URL, then calls requestData. NetCon
 * reports back through the DataCallBack methods: onRequestStart shows a loading dialog, onFailure
 * only stops the indicators, and onSuccess stops them and hands the parsed object to
 * renderContent. renderContent clears mContent and adds one view for each entry whose mType it
 * knows.
 */
package com.quavemex.leyi.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseFragment;
import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.view.BaseView;
import com.quavemex.leyi.view.PublicDescView;
import com.quavemex.leyi.view.PublicDmDrsView;
import com.quavemex.leyi.view.PublicDmView;
import com.quavemex.leyi.view.PublicDrsView;
import com.quavemex.leyi.view.PublicImgView;
import com.quavemex.leyi.view.PublicTextListView;
import com.quavemex.leyi.view.PublicTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HospitalIntroductionFragment extends BaseFragment implements DataCallBack {

    @InjectView(R.id.tv_btn_back)
    TextView mBtnBack;
    @InjectView(R.id.layout_content)
    LinearLayout mContent;
    @InjectView(R.id.rel_title)
    View relTitle;
    @InjectView(R.id.putorefresh)
    SwipeRefreshLayout putorefresh;

    private BaseActivity activity;
    private String departmentId;
    private String homeUrl;

    // Rebuilds the content with one section view per "data" entry, picked by its mType.
    private void renderContent(JSONObject data) {
        // Any exception ends the loop. If entries 0 and 1 are built and entry 2 fails, the first
        // two views stay on screen and the rest are dropped.
        try {
            // Cleared first so that a refresh replaces the sections instead of appending to the
            // old ones.
            mContent.removeAllViews();

            // When the array is absent, the null default leaves the cleared page empty.
            JSONArray list = JSONUtils.getArrayFromObject(data, "data",
                    null);
            if (list != null && list.length() > 0) {
                BaseView baseView = null;
                L.log("json ary length=" + list.length());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject json = list.getJSONObject(i);
                    // A missing mType becomes "", which matches no branch, so that entry is
                    // skipped.
                    String type = JSONUtils.getStringFromObject(json, "mType", "");
                    if (type.equals("public_desc")) {
                        baseView = new PublicDescView(activity, json);
                    } else if (type.equals("public_doctors")) {
                        baseView = new PublicDrsView(activity, json);
                    } else if (type.equals("public_department")) {
                        baseView = new PublicDmView(activity, json, departmentId);
                    } else if (type.equals("text")
                            || type.equals("department_desc")) {
                        baseView = new PublicTextView(activity, json);
                    } else if (type.equals("text_list")) {

                        baseView = new PublicTextListView(activity, json);
                    } else if (type.equals("image")) {
                        baseView = new PublicImgView(activity, json);
                    } else if (type.equals("department_doctors")) {
                        baseView = new PublicDmDrsView(activity, json);
                    } else {
                        // Reset here so that an unknown type does not add the previous entry's
                        // view a second time.
                        baseView = null;
                    }

                    if (baseView != null) {
                        mContent.addView(baseView.getView());
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing is returned here; the result arrives later in onSuccess or onFailure.
     */
    private void requestData(boolean flag) {
        NetCon.requestUrl(activity, homeUrl, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hospital_introduction;
    }

    @Override
    public void onSuccess(Object reqType, String json) {
        activity.dismissLoading();
        putorefresh.setRefreshing(false);

        // The indicators are stopped before parsing, so a body that is not valid JSON still ends
        // the spinner and leaves the old sections untouched.
        try {
            renderContent(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        activity.dismissLoading();
        putorefresh.setRefreshing(false);
    }

    @Override
    public void onRequestStart() {
        activity.showLoading("加载中...");
    }

    @Override
    public void init() {
        homeUrl = "http://api.hospital.example/website/home";
        // Assigned before the first request, because requestData and every callback use it.
        activity = (BaseActivity) getActivity();

        putorefresh
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        requestData(true);
                    }
                });
        // Shows the pull spinner for the first load as well; both callbacks turn it off.
        putorefresh.setRefreshing(true);
        requestData(false);

    }

}
