/*
 * Shows a hot-department grid for a JSON module: the constructor keeps the module, reads its
 * "mContents" array and collects the TextView cells of mTable, then bindViews fills those cells in
 * order from the array. Each filled cell opens DoctorList for its department, while the mMoreDr
 * click handler opens DeptList after storing the module's "mhid". The cell list must be built
 * before bindViews runs, since bindViews indexes into it.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.activity.DoctorList;
import com.quavemex.leyi.adapter.LeyiPublicDmAdapter;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.JSONUtils;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicDmView extends BaseView {

    @InjectView(R.id.mTable)
    LinearLayout mTable;
    @InjectView(R.id.mTv)
    TextView mTv;
    @InjectView(R.id.mTitle)
    TextView mTitle;

    private JSONObject dmObject;
    private JSONArray mContent;

    private LeyiPublicDmAdapter adapter;
    private List<TextView> textViews = new ArrayList<>();
    private String hid;

    public PublicDmView(BaseActivity c, JSONObject object, String hid) {
        super(c, R.layout.public_dm);
        this.dmObject = object;
        this.hid = hid;
        mContent = JSONUtils.getArrayFromObject(object, "mContents", null);

        // Only TextViews sitting directly inside a LinearLayout row of mTable are collected, row
        // by row and left to right; other children are skipped, so the cell order follows the
        // layout.
        for (int i = 0; i < mTable.getChildCount(); i++) {
            View child = mTable.getChildAt(i);
            if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof TextView) {
                        textViews.add((TextView) row.getChildAt(j));
                    }
                }
            }
        }

        try {
            bindViews();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindViews() throws JSONException {
        mTv.setText(R.string.hot_department);
        mTitle.setText(JSONUtils.getStringFromObject(dmObject, "mName", ""));
        adapter = new LeyiPublicDmAdapter(activity, mContent);
        if (mContent != null && mContent.length() > 0) {
            int size = mContent.length();
            int textSize = textViews.size();
            // Stops at whichever runs out first: 8 departments and 6 cells fill all 6 cells, while
            // 3 departments leave the last 3 cells with their layout text and no listener.
            for (int i = 0; i < size && i < textSize; i++) {
                final TextView item = textViews.get(i);
                JSONObject dm = mContent.getJSONObject(i);
                final String department = JSONUtils.getStringFromObject(dm, "dName", "");
                final String did = JSONUtils.getStringFromObject(dm, "did", "");
                String dhid = JSONUtils.getStringFromObject(dm, "dhid", "");
                // Called once per filled cell with that entry's "dhid", so the last filled entry's
                // value is the one passed last.
                Constants.setHid(activity, dhid);
                item.setText(department);
                item.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        DoctorList.start(activity, did, department, false);
                    }
                });
            }
        }
    }

    @OnClick(R.id.mMoreDr)
    void clickmoredr() {
        String mhid = JSONUtils.getStringFromObject(dmObject, "mhid", "");
        JSONUtils.getStringFromObject(dmObject, "mName", "");
        // With an empty "mhid" the click does nothing: the hid is not changed and DeptList is not
        // opened.
        if (!Utils.isEmpty(mhid)) {
            Constants.setHid(activity, mhid);
            DeptList.start(activity, false);
        }

    }


}
