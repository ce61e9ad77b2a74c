/*
 * Shows one hospital's departments and opens a doctor list for the department the user taps.
 * initViews shows or hides the hospital-site button according to the flag that handleIntent read
 * from the launch extra. When a hospital id is stored, it requests the hospital header, and it
 * always requests departments with an empty keyword. A department response with view type 1 is
 * shown as a parent list plus a child list, and any other view type as one flat sectioned list.
 * Both layouts can put a "历史挂号" (history) group first, built from SdBean.getHistoryDMList. Three
 * show* methods switch which container is visible.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.DmChildListAdapter;
import com.quavemex.leyi.adapter.DmParentListAdapter;
import com.quavemex.leyi.adapter.LeyiDmListAdapter;
import com.quavemex.leyi.bean.sd.Datum;
import com.quavemex.leyi.bean.sd.Item;
import com.quavemex.leyi.bean.sd.SdBean;
import com.quavemex.leyi.bean.websitehosphome.WebsiteHospHomeBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.PinnedSectionListView;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class DeptList extends BaseActivity {
    @InjectView(R.id.tv_main_title)
    TextView mTvMainTitle;
    @InjectView(R.id.btn_back)
    TextView mBtnBack;
    @InjectView(R.id.lv)
    PinnedSectionListView mLv;
    @InjectView(R.id.btn_jmp_wx)
    View btnJmpWx;
    @InjectView(R.id.no_data)
    TextView mNodata;
    @InjectView(R.id.dm_list_line)
    View lineDmList;
    @InjectView(R.id.lv_parent)
    ListView lvParent;
    @InjectView(R.id.lv_child)
    ListView lvChild;
    @InjectView(R.id.tv_lever)
    TextView tvlever;

    @InjectView(R.id.iv_register)
    TextView ivReg;
    @InjectView(R.id.iv_queue)
    TextView ivQueue;
    @InjectView(R.id.iv_pay)
    TextView ivPay;
    @InjectView(R.id.iv_assay)
    TextView ivAssay;
    @InjectView(R.id.rel_image)
    RelativeLayout relIamge;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    /**
     * Stays true until the first successful department response, so only requests made before a
     * success show the loading dialog. A failure leaves it true.
     */
    boolean firstLoad = true;
    LeyiDmListAdapter dmListAdapter;
    DmParentListAdapter parentAdapter;
    DmChildListAdapter childAdapter;
    private BitmapUtils bitmapUtils;
    /**
     * Set from the "bMicroStation" extra, and decides whether btnJmpWx is shown.
     */
    private boolean microStation;
    private WebsiteHospHomeBean hospitalInfo;
    /**
     * One callback instance shared by every hospital-header request. It shows loading when a
     * request starts, dismisses it on success or failure, and fills the header only on success.
     */
    private DataCallBack<WebsiteHospHomeBean> hospitalCallBack = new DataCallBack<WebsiteHospHomeBean>() {

        @Override
        public void onSuccess(WebsiteHospHomeBean s, String msg) {
            dismissLoading();
            showHospitalInfo(s);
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

    /**
     * The boolean is stored under "bMicroStation", the same key handleIntent reads back.
     */
    public static void start(Activity ctx, boolean c) {
        Intent it = new Intent(ctx, DeptList.class);
        it.putExtra("bMicroStation", c);
        ctx.startActivity(it);
    }

    /**
     * Takes the hospital name from the first item of the first group. Any exception, such as from
     * an empty list or a null field, is caught and printed, and the title is left as it was.
     */
    private void showHospitalTitle(SdBean s) {
        try
        {
            Item first = s.getData().get(0).getItems().get(0);
            final String hosName = first.getHospital();
            mTvMainTitle.setText(hosName);
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The response is stored even when null, but header views change only when a datum is present.
     * Each service badge is visible only for a positive count, so getQueue() returning 0 hides
     * ivQueue.
     */
    private void showHospitalInfo(WebsiteHospHomeBean s) {
        this.hospitalInfo = s;
        if (s != null && s.getDatum() != null) {
            mTvMainTitle.setText(s.getDatum().getHName());
            // With an empty image URL nothing is loaded, and the splash background set in
            // initViews stays.
            if (!Utils.isEmpty(s.getDatum().getHImg())) {
                bitmapUtils.display(relIamge, s.getDatum().getHImg());
            }
            tvlever.setText(s.getDatum().getHLevel());
            tvContent.setText(s.getDatum().getHDesc());
            ivQueue.setVisibility(s.getDatum().getServiceModule().getQueue() > 0 ? View.VISIBLE : View.GONE);
            ivPay.setVisibility(s.getDatum().getServiceModule().getAccount() > 0 ? View.VISIBLE : View.GONE);
            ivAssay.setVisibility(s.getDatum().getServiceModule().getAssay() > 0 ? View.VISIBLE : View.GONE);
            ivReg.setVisibility(s.getDatum().getServiceModule().getRegistered() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called for view type 1. When search is true, the history group is left out, so keyword
     * results show only server groups. The response's own data list is modified in place.
     */
    private void bindParentList(boolean search, SdBean s) {
        if (s != null && s.getData() != null && s.getData().size() != 0) {
            // Runs before the history group is inserted, so the title comes from the server's
            // first group, not from history.
            showHospitalTitle(s);
            //add "历史挂号" item
            if (!search) {
                List<Item> sdHistory = SdBean.getHistoryDMList(this);
                if (sdHistory.size() > 0) {
                    Datum d = new Datum();
                    d.setParent("历史挂号");
                    List<Item> items = new ArrayList<>();
                    // Copies the history items into a new list owned by the synthetic group.
                    for (Item i : sdHistory) {
                        items.add(i);
                    }
                    d.setItems(items);
                    // Index 0 makes history the first parent entry.
                    s.getData().add(0, d);
                }
            }

            // The adapter and its click listener are created on the first bind only. Later binds
            // just replace the items.
            if (parentAdapter == null) {
                parentAdapter = new DmParentListAdapter(this, s.getData());
                lvParent.setAdapter(parentAdapter);
                lvParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        parentAdapter.setSelectedPosition(position);
                        showChildList(parentAdapter.getItemAt(position).getItems());
                    }
                });
            } else {
                parentAdapter.setItems(s.getData());
            }

            //显示当前选中父类的子项
            showChildList(parentAdapter.getItemAt(parentAdapter.getSelectedPosition()).getItems());
            // The child pane is filled from the adapter's selected position, then the two-pane
            // container is shown.
            showParentListView();
        } else {
            showNoData();

        }
    }

    /**
     * Flattens all groups into one list in which each group is preceded by a header Item that
     * carries only a letter. For example, history [a1] and one group B with [b1, b2] becomes
     * [header 历史挂号, a1, header B, b1, b2]. Unlike bindParentList, history is added here whatever
     * the keyword.
     */
    private void showDmList(SdBean s) {
        List<Item> dmList = null;
        if (s != null && s.getData() != null && s.getData().size() > 0) {
            showHospitalTitle(s);
            dmList = new ArrayList<>();
            List<Item> sdHistory = SdBean.getHistoryDMList(this);
            if (sdHistory.size() > 0) {
                Item first = new Item();
                first.setLetter("历史挂号");
                dmList.add(first);
                for (Item i : sdHistory) {
                    dmList.add(i);
                }
            }

            for (Datum data : s.getData()) {
                Item first = new Item();
                first.setLetter(data.getLetter());
                dmList.add(first);
                for (Item i : data.getItems()) {
                    dmList.add(i);
                }
            }
            if (dmListAdapter == null) {
                dmListAdapter = new LeyiDmListAdapter(this, dmList);
                mLv.setAdapter(dmListAdapter);
                mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only rows of view type 0 react to a tap, and other rows do nothing.
                        if (dmListAdapter.getItemViewType(position) == 0) {
                            final Item i = dmListAdapter.getItemAt(position);
                            String pid = Constants.getPid(getApplicationContext());
                            // Without a stored pid the user gets a toast instead of the doctor
                            // list.
                            if (Utils.isEmpty(pid)) {
                                showToast("此医院即将开通");
                            } else {
                                DoctorList.start(DeptList.this, i.getDmid(), i.getName(), false);
                            }
                        }
                    }
                });
            } else {
                dmListAdapter.setItems(dmList);
            }
        }
        // dmList stays null when the response has no groups, which leads to the no-data view.
        if (dmList == null || dmList.size() == 0) {
            showNoData();
        } else {
            showDmListView();
        }

    }

    /**
     * A null or empty list returns early, so the child pane keeps the items it showed before.
     */
    private void showChildList(List<Item> list) {
        if (list != null && list.size() > 0) {
            if (childAdapter == null) {
                childAdapter = new DmChildListAdapter(this, list);
                lvChild.setAdapter(childAdapter);
                lvChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String pid = Constants.getPid(getApplicationContext());
                        // The toast appears only when isPlatform is set and the pid is empty.
                        // Otherwise the doctor list opens even without a pid.
                        if (isPlatform && Utils.isEmpty(pid)) {
                            showToast("即将开通");
                        } else {
                            Item item = childAdapter.getItemAt(position);
                            DoctorList.start(DeptList.this, item.getDmid(), item.getName(), false);
                        }
                    }
                });
            } else {
                childAdapter.setItems(list);
            }
        }
    }

    /**
     * An empty keyword requests the full list, which is what initViews passes. A null response
     * only dismisses the loading dialog.
     */
    private void loadDepartments(final String keyword) {
        NetCon.searchDepartment(this, keyword, new DataCallBack<SdBean>() {
            @Override
            public void onSuccess(SdBean s, String msg) {
                firstLoad = false;
                dismissLoading();
                if (s != null) {
                    if (s.getViewType() == 1) {
                        // The search flag is true exactly when the keyword is non-empty.
                        bindParentList(Utils.isEmpty(keyword) ? false : true, s);
                    } else {
                        showDmList(s);
                    }
                }
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }

            @Override
            public void onRequestStart() {
                if (firstLoad) {
                    showLoading("加载中...");
                }
            }
        }, SdBean.class);
    }

    private void loadHospitalInfo() {

        // Reuses the shared hospitalCallBack, so each response goes through showHospitalInfo.
        NetCon.getHospitalHome(this, hospitalCallBack, WebsiteHospHomeBean.class);

    }

    /**
     * Hides both list containers and shows the no-data text.
     */
    private void showNoData() {
        lineDmList.setVisibility(View.GONE);
        mLv.setVisibility(View.GONE);
        mNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the flat sectioned list.
     */
    private void showDmListView() {
        lineDmList.setVisibility(View.GONE);
        mLv.setVisibility(View.VISIBLE);
        mNodata.setVisibility(View.GONE);
    }

    /**
     * Shows only the two-pane parent and child container.
     */
    private void showParentListView() {
        lineDmList.setVisibility(View.VISIBLE);
        mLv.setVisibility(View.GONE);
        mNodata.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dmlist2;
    }

    @Override
    public void handleIntent(Intent it) {
        // Defaults to false when the extra is absent.
        microStation = it.getBooleanExtra("bMicroStation", false);
    }

    @Override
    public void initViews() {
        // Reads microStation, so the button is shown only if handleIntent already stored the flag.
        if (microStation) {
            btnJmpWx.setVisibility(View.VISIBLE);
        } else {
            btnJmpWx.setVisibility(View.GONE);
        }
        // The splash drawable is given to BitmapUtils and also set as the header background, so
        // the header shows an image before hospital info arrives or when none has an image.
        bitmapUtils = BaseApplication.getBitmapUtils(this, R.drawable.img_splash);
        relIamge.setBackgroundResource(R.drawable.img_splash);
        // The hospital header is requested only when a hospital id is stored, while departments
        // are always requested.
        if (!Utils.isEmpty(Constants.getHid(this))) {
            loadHospitalInfo();
        }
        loadDepartments("");
    }

    @OnClick(R.id.btn_jmp_wx)
    void openHospitalSite() {
        HospitalSiteHome.start(this);
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        finish();
    }


}
