package com.quavemex.leyi.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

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

/**
 * Same content builder as MsHomeActivity, but it runs inside a host activity. onShow drives it,
 * with a loading dialog and the loading/loaded flags.
 */
public class MsHomeView extends BaseView implements DataCallBack {

    private String url;
    private String title;
    @InjectView(R.id.mBtnBack)
    TextView mBtnBack;
    @InjectView(R.id.putorefresh)
    SwipeRefreshLayout putorefresh;
    @InjectView(R.id.mContent)
    LinearLayout mContent;

    @InjectView(R.id.relTitle)
    View relTitle;

    /**
     * Constructed with null and 0. The activity field is used by every callback and content view
     * below.
     */
    protected MsHomeView() {
        super(null, 0);
    }

    @Override
    public void onSuccess(Object bean, String json) {
        // The dialog opened in onRequestStart closes on success and failure alike, and loading is reset
        // in both cases.
        activity.dismissLoading();
        putorefresh.setRefreshing(false);
        this.loading = false;
        try {
            // The view is marked loaded before parsing, so a body that is not valid JSON still
            // counts as loaded.
            dataLoaded=true;
            JSONObject jsonObject=new JSONObject(json);
            showContent(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示内容
     */
    @SuppressWarnings("CheckReturnValue")
    private void showContent(JSONObject root) {
        try {
            // Clearing first means a reload replaces the list instead of adding to it. Unknown or
            // missing "mType" values add no view.
            mContent.removeAllViews();
            JSONArray ary=JSONUtils.getArrayFromObject(root, "data", null);
            if (ary != null && ary.length() > 0) {
                L.log("json ary length="+ ary.length());
                for (int i = 0; i < ary.length(); i++) {
                    JSONObject json=ary.getJSONObject(i);
                    String type=JSONUtils.getStringFromObject(json, "mType", "");
                    BaseView view=null;
                    if (type.equals("public_desc")) {
                        view = new PublicDescView(activity, json);
                    } else if (type.equals("public_doctors")) {
                        view = new PublicDrsView(activity, json);
                    } else if (type.equals("public_department")) {
                        view = new PublicDmView(activity, json,title);
                    } else if (type.equals("text") || type.equals("department_desc")) {
                        view = new PublicTextView(activity, json);
                    } else if (type.equals("text_list")) {
                        view = new PublicTextListView(activity, json);
                    } else if (type.equals("image")) {
                        view = new PublicImgView(activity, json);
                    } else if (type.equals("department_doctors")) {
                        view = new PublicDmDrsView(activity, json);
                    }
                    if (view != null)
                        mContent.addView(view.getView());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure() {
        activity.dismissLoading();
        putorefresh.setRefreshing(false);
        loading = false;
    }

    /**
     * force is true only for a swipe, which always fetches. Otherwise the fetch depends on
     * isLoaded().
     */
    private void loadData(boolean force) {
        if(force){
            NetCon.requestUrl(activity,url,this);
        }else {
            if (isLoaded()) {
                return;
            }
            NetCon.requestUrl(activity, url, this);
        }
    }

    @Override
    public void onRequestStart() {
        // The dialog is dismissed only in onSuccess or onFailure.
        activity.showLoading("加载中...");
        loading = true;
    }

    @Override
    public void onShow() {
        // The refresh listener and spinner are set only while visible. super.onShow() runs either
        // way.
        if(visible) {
            putorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData(true);
                }
            });
            putorefresh.setRefreshing(true);
            loadData(false);
        }
        super.onShow();
    }

}
