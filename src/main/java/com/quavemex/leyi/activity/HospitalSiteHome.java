/*
 * Builds a hospital home screen from a header, which holds a picture, a name and four service
 * icons, and a grid of five entries, then fills it from one NetCon request. initViews must run
 * initHeader before initGrid, because the grid attaches headerView as its header; bitmapUtils is
 * created after both. The request's callback stores the result in hospBean through bindHospital.
 * Three of the grid actions read hospBean and return silently until a hospital has been loaded.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HosDetailGridAdapter;
import com.quavemex.leyi.bean.MyHosDetalBean;
import com.quavemex.leyi.bean.websitehosphome.WebsiteHospHomeBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.tools.ViewUtils;
import com.quavemex.leyi.view.GridViewWithHeaderAndFooter;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class HospitalSiteHome extends BaseActivity {

    /**
     * Passes no extras; initViews reads the hospital from the id stored in Constants.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HospitalSiteHome.class);
        activity.startActivity(intent);
    }

    @InjectView(R.id.grid_hos_detail)
    GridViewWithHeaderAndFooter gridHosDetail;

    @InjectView(R.id.tv_mainTitle)
    TextView tvMainTitle;

    private HosDetailGridAdapter adapter;
    private BitmapUtils bitmapUtils;
    private ImageView hospImage;
    private TextView hospNameText;
    private WebsiteHospHomeBean hospBean;

    private View headerView;
    private View queueView;
    private View accountView, assayView, registeredView;

    private void initHeader() {
        // Inflated without a parent, so it is shown only once initGrid attaches it through
        // addHeaderView.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_hospital_site_home, null, false);
        hospNameText = ButterKnife.findById(headerView, R.id.text_hosp_name);
        hospImage = ButterKnife.findById(headerView, R.id.img_hosp_content);
        // keep the 640x304 aspect ratio of the hospital picture
        ViewUtils.setViewHeight(hospImage, (int) (ScreenUtils.getScreenWidth(this) * 304.0f / 640.0f));
        queueView = ButterKnife.findById(headerView, R.id.icon_queue);
        accountView = ButterKnife.findById(headerView, R.id.icon_account);
        assayView = ButterKnife.findById(headerView, R.id.icon_assay);
        registeredView = ButterKnife.findById(headerView, R.id.icon_registered);

        // The four icon layouts share one inner structure, an icon plus item_title, so bindItem
        // fills them all the same way.
        bindItem(queueView, R.string.hosp_icon_queue, R.drawable.hosp_icon_queue);
        bindItem(accountView, R.string.hosp_icon_account, R.drawable.hosp_icon_account);
        bindItem(assayView, R.string.hosp_icon_assay, R.drawable.hosp_icon_assay);
        bindItem(registeredView, R.string.hosp_icon_registered, R.drawable.hosp_icon_registered);
    }

    private void bindItem(View view, int titleResId, int imgResId) {
        ImageView icon = ((ImageView) ButterKnife.findById(view, R.id.icon));
        TextView title = ButterKnife.findById(view, R.id.item_title);
        title.setText(titleResId);
        icon.setImageResource(imgResId);
    }

    private void bindHospital(WebsiteHospHomeBean home) {
        // hospBean is replaced even when home is null, which makes hasHospital false again.
        hospBean = home;
        if (home != null && home.getDatum() != null) {
            tvMainTitle.setText(home.getDatum().getHName());
            // The image loads only when a value is present; otherwise the default drawable set in
            // initViews stays.
            if (!Utils.isEmpty(home.getDatum().getHImg())) {
                bitmapUtils.display(hospImage, home.getDatum().getHImg());
            }
            // Each service icon is shown only when its module value is above zero; zero or less
            // hides it.
            queueView.setVisibility(home.getDatum().getServiceModule().getQueue() > 0 ? View.VISIBLE :
                    View.GONE);
            accountView.setVisibility(home.getDatum().getServiceModule().getAccount() > 0 ? View.VISIBLE :
                    View.GONE);
            assayView.setVisibility(home.getDatum().getServiceModule().getAssay() > 0 ? View.VISIBLE :
                    View.GONE);
            registeredView.setVisibility(home.getDatum().getServiceModule().getRegistered() > 0 ?
                    View.VISIBLE : View.GONE);
        }
    }

    private void initItems() {
        addItem(R.string.hosp_item_intro, R.drawable.hosp_item_intro);
        addItem(R.string.hosp_item_dept, R.drawable.hosp_item_dept);
        addItem(R.string.hosp_item_guide, R.drawable.hosp_item_guide);
        addItem(R.string.hosp_item_map, R.drawable.hosp_item_map);
        addItem(R.string.hosp_item_log, R.drawable.hosp_item_log);
    }

    private void initGrid() {
        // Clearing items first keeps the list at exactly the five entries that initItems adds.
        items.clear();
        initItems();

        adapter = new HosDetailGridAdapter(this, items);
        gridHosDetail.addHeaderView(headerView);
        gridHosDetail.setAdapter(adapter);
        adapter.setItemClickListener(new com.quavemex.leyi.adapter.HosDetailGridAdapter$ItemClick() {
            @Override
            public void onItemClick(int pos) {
                // Positions follow the addItem order in initItems (intro, departments, guide, map,
                // log), so reordering one list without the other mismatches the actions.
                switch (pos) {
                    case 0:
                        startLocation();
                        break;
                    case 1:
                        openDepts();
                        break;
                    case 2:
                        openGuide();
                        break;
                    case 3:
                        openMap();
                        break;
                    case 4:
                        openLog();
                        break;
                }
            }
        });
    }

    private List<MyHosDetalBean> items = new ArrayList<>();

    private void addItem(int titleId, int imgId) {
        MyHosDetalBean item = new MyHosDetalBean();
        item.setImgId(imgId);
        item.setTitleId(titleId);
        items.add(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_site_home;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
        initHeader();
        initGrid();
        // bindHospital uses bitmapUtils and runs only when the request succeeds, which is after
        // this point.
        bitmapUtils = BaseApplication.getBitmapUtils(this, R.drawable.default_hosp_image);
        hospImage.setImageResource(R.drawable.default_hosp_image);
        // Without a stored hid no name is set and no request is made, so hospBean stays null and
        // the guarded actions do nothing.
        String hid = Constants.getHid(this);
        if (!Utils.isEmpty(hid))
            hospNameText.setText(R.string.hosp_site_name);
        if (!Utils.isEmpty(hid))
            requestInfo();
    }

    private boolean hasHospital() {
        return hospBean != null && hospBean.getDatum() != null;
    }

    void startLocation() {
        if (!hasHospital()) return;
        // Two tabs are placed before the description as an indent.
        HospitalInfo.start(this, "\t\t" + hospBean.getDatum().getHDesc(), hospBean.getDatum().getHName());
    }

    void openDepts() {
        // When isPlatform is set, the loaded hospital's pid is stored in Constants before the
        // department list opens; in that case nothing opens without a loaded hospital.
        if (isPlatform) {
            if (!hasHospital()) return;
            Constants.setPid(this, hospBean.getDatum().getHpid());
        }
        DeptList.start(this, false);
    }

    void openGuide() {
        HospitalGuide.start(this);
    }

    void openMap() {
        if (!hasHospital()) return;
        // A zero latitude or longitude is treated as having no location; the map opens only with a
        // hospital name, a stored city and a location.
        boolean isLcationValid = Constants.longitude != 0.0 && Constants.latitude != 0.0;
        String position = hospBean.getDatum().getHName().toString();
        String city = LocalStorage.getInstance(this).getString("myCity").toString();
        if (!Utils.isEmpty(position) && !Utils.isEmpty(city) && isLcationValid) {
            // Builds a driving-directions page from the current coordinates to the encoded
            // hospital name within the encoded city, and opens it through ACTION_VIEW.
            Uri uri = Uri.parse(String.format("http://api.map.baidu.com/direction?origin=%s,%s&destination=%s&mode=driving&region=%s&output=html",
                    Constants.latitude, Constants.longitude, Uri.encode(position), Uri.encode(city)));
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    void openLog() {
        if (!hasHospital()) return;
        // Passes an empty id, so HospitalLog receives "" under "upid".
        HospitalLog.start(this, hospBean.getDatum().getHName(), "");
    }

    @OnClick(R.id.btn_back)
    void clickBack() {
        finish();
    }

    /**
     * Failures only dismiss the dialog, leaving the screen with its default picture and icons.
     */
    private DataCallBack<WebsiteHospHomeBean> callback = new DataCallBack<WebsiteHospHomeBean>() {
        @Override
        public void onSuccess(WebsiteHospHomeBean data, String msg) {
            dismissLoading();
            bindHospital(data);
        }

        @Override
        public void onFailure() {
            dismissLoading();
        }

        @Override
        public void onRequestStart() {
            showLoading("加载中");
        }
    };

    private void requestInfo() {
        NetCon.getHospitalHome(this, callback, WebsiteHospHomeBean.class);
    }
}
