package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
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
 * Builds its body from the typed entries in the "data" array of the JSON fetched from the "url"
 * extra.
 */
public class MsHomeActivity extends BaseActivity implements DataCallBack {

    private String url;
    private String title;
    @InjectView(R.id.mBtnBack)
    TextView mBtnBack;
    @InjectView(R.id.mTvMainTitle)
    TextView mTvMainTitle;
    @InjectView(R.id.putorefresh)
    SwipeRefreshLayout putorefresh;
    @InjectView(R.id.mContent)
    LinearLayout mContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mshome;
    }

    /**
     * handleIntent reads back both extras under the same keys, "url" and "title".
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent=new Intent(activity, MsHomeActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        activity.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        url=intent.getStringExtra("url");
        title=intent.getStringExtra("title");
        // The title is also passed to every PublicDmView built in showContent.
        mTvMainTitle.setText(title);
    }


    @Override
    public void onSuccess(Object bean, String json) {
        // The spinner stops before parsing, so it also ends when the body is not valid JSON.
        putorefresh.setRefreshing(false);
        try {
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
            // Clearing first means a refresh replaces the list instead of adding to it. A missing
            // or empty "data" array leaves the body blank.
            mContent.removeAllViews();
            JSONArray ary=JSONUtils.getArrayFromObject(root, "data", null);
            if (ary != null && ary.length() > 0) {
                L.log("json ary length="+ ary.length());
                for (int i = 0; i < ary.length(); i++) {
                    JSONObject json=ary.getJSONObject(i);
                    // An entry with no "mType" reads as "" and adds no view, like any unknown
                    // type. The other entries keep their order from the array.
                    String type=JSONUtils.getStringFromObject(json, "mType", "");
                    BaseView view=null;
                    if (type.equals("public_desc")) {
                        view = new PublicDescView(this, json);
                    } else if (type.equals("public_doctors")) {
                        view = new PublicDrsView(this, json);
                    } else if (type.equals("public_department")) {
                        view = new PublicDmView(this, json,title);
                    } else if (type.equals("text") || type.equals("department_desc")) {
                        view = new PublicTextView(this, json);
                    } else if (type.equals("text_list")) {
                        view = new PublicTextListView(this, json);
                    } else if (type.equals("image")) {
                        view = new PublicImgView(this, json);
                    } else if (type.equals("department_doctors")) {
                        view = new PublicDmDrsView(this, json);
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
        putorefresh.setRefreshing(false);
    }

    @Override
    public void initViews() {
        // Fetches once when the screen opens. Each swipe after that fetches again through the
        // listener below.
        loadData();
        putorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    final void loadData() {
        NetCon.requestUrl(MsHomeActivity.this,url,this);
    }

    @OnClick(R.id.mBtnBack)
    void clickback() {
        finish();
    }

    @Override
    public void onRequestStart() {

    }

}
