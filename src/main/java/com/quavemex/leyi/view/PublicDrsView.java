/*
 * Shows a recommended-doctor carousel for a JSON module: the constructor reads the "mContents"
 * array, and bindDoctors splits it into pages of pageSize doctors, maps each JSON entry to a
 * Doctor, renders each page with DrVerView and gives all pages to mDrBanner through a
 * LeyiMyPagerAdapter. The mMoreDr click handler opens InfoDrListActivity with the module's "mhid".
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.InfoDrListActivity;
import com.quavemex.leyi.adapter.LeyiMyPagerAdapter;
import com.quavemex.leyi.bean.infohome.Doctor;
import com.quavemex.leyi.tools.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicDrsView extends BaseView {

    @InjectView(R.id.linLoadMore)
    View linLoadMore;
    @InjectView(R.id.mTv)
    TextView mTv;
    @InjectView(R.id.mTitle)
    TextView mTitle;
    @InjectView(R.id.mDrBanner)
    BannerLayout mDrBanner;
    private LeyiMyPagerAdapter adapter;
    private JSONObject object;
    /**
     * Doctors per banner page; changing it changes both the page count and the slice each page
     * takes.
     */
    private int pageSize = 3;
    private JSONArray mContent;

    public PublicDrsView(BaseActivity c, JSONObject object) {
        super(c, R.layout.public_drs);
        this.object = object;
        mContent = JSONUtils.getArrayFromObject(object, "mContents", null);

        // Any exception, not only JSONException, is caught and printed, so a bad entry leaves the
        // banner without an adapter instead of failing construction.
        try {
            bindDoctors();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindDoctors() throws JSONException {
        mTv.setText(R.string.rcmd_doctor);
        mTitle.setText(JSONUtils.getStringFromObject(object, "mName", ""));
        if (mContent != null && mContent.length() > 0) {
            List<View> pageViews = new ArrayList<>();
            int size = mContent.length();
            // Ceiling division: 7 doctors with pageSize 3 give 7 % 3 = 1, so 7 / 3 + 1 = 3 pages.
            int pages = size % pageSize == 0 ? size / pageSize : (size / pageSize) + 1;
            for (int i = 0; i < pages; i++) {
                List<Doctor> doctors = new ArrayList<>();
                // Page i covers indices pageSize*i through pageSize*i+pageSize-1, clipped at size;
                // with 7 doctors, page 2 holds only index 6.
                for (int j = pageSize * i; j < pageSize * i + pageSize && j < size; j++) {
                    JSONObject doc = mContent.getJSONObject(j);
                    Doctor mDoctor = new Doctor();
                    mDoctor.setName(JSONUtils.getStringFromObject(doc, "name", ""));
                    mDoctor.setAvatar(JSONUtils.getStringFromObject(doc, "avatar", ""));
                    mDoctor.setDdid(JSONUtils.getStringFromObject(doc, "ddid", ""));
                    mDoctor.setDhid(JSONUtils.getStringFromObject(doc, "dhid", ""));
                    mDoctor.setDid(JSONUtils.getStringFromObject(doc, "did", ""));
                    mDoctor.setHospital(JSONUtils.getStringFromObject(doc, "hospital", ""));
                    mDoctor.setmDepartment(JSONUtils.getStringFromObject(doc, "department", ""));
                    mDoctor.setTitle(JSONUtils.getStringFromObject(doc, "title", ""));
                    doctors.add(mDoctor);
                }
                View gridView = new DrVerView(activity, doctors).getView();
                pageViews.add(gridView);
            }
            adapter = new LeyiMyPagerAdapter(pageViews);
            mDrBanner.setAdapter(adapter);
        }
    }

    @OnClick(R.id.mMoreDr)
    void clickmoredr() {
        // An absent "mhid" is passed on as an empty string; no emptiness check is made here.
        String mhid = JSONUtils.getStringFromObject(object, "mhid", "");
        InfoDrListActivity.start(activity, mhid);
    }


}
