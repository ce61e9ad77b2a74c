/*
 * Lists hospitals for the city stored under myCity, with pull-to-refresh, paging and a keyword
 * search box, and hands a tapped hospital back to the caller. Every request goes through
 * loadHospitals to NetCon.searchHospitalsByCity, with this activity as the DataCallBack. onSuccess
 * adds the reply to the shared data list, and updateAdapter shows that list through HospAdapter.
 * The flags resetPending and clearOnLoad decide when the list is emptied, and onResume reruns
 * initViews whenever the stored city has changed.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HospAdapter;
import com.quavemex.leyi.bean.patientlist.Hospital;
import com.quavemex.leyi.bean.patientlist.Service;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class AddChooseHosActivity extends BaseActivity implements
        OnRefreshListener2<ListView>, DataCallBack<ShBean> {
    @InjectView(R.id.addlv)
    PullToRefreshListView addlv;
    HospAdapter adapter;
    @InjectView(R.id.mEtSearch)
    ClearEditText mEtSearch;

    private List<Datum> data;
    private String cityName;
    // 上次请求是否为关键词搜索
    private boolean resetPending;
    String searchKeyword;
    /**
     * When true, onSuccess empties data before adding the reply. Only keyword-free loads set it,
     * so a keyword search keeps whatever value the last such load left.
     */
    private boolean clearOnLoad;

    @InjectView(R.id.tvMainTitle)
    TextView tvMainTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_list;
    }

    @Override
    public void initViews() {
        // data is null only before the first call, so the search watcher is attached once even
        // when onResume calls initViews again after a city change.
        boolean firstInit = data == null;
        data = new ArrayList<>();
        cityName = LocalStorage.getInstance(getBaseContext()).getString("myCity");
        if (cityName != null) {
            tvMainTitle.setText(cityName);
        }
        addlv.setMode(Mode.BOTH);
        addlv.setOnRefreshListener(this);
        loadHospitals("", true);
        if (firstInit) {
            setupSearch();
        }

    }

    /**
     * A non-empty keyword empties data, requests with position data.size() (0 right after the
     * clear), and marks resetPending. An empty keyword first empties data if a search was pending,
     * then requests the full list from 0 when first, or else from the row count, e.g. 20 rows
     * shown gives 20.
     */
    private void loadHospitals(String keyword, boolean first) {
        if (!Utils.isEmpty(keyword)) {
            clearData();
            NetCon.searchHospitalsByCity(this, keyword, cityName, 10, data.size(), this, ShBean.class);
            resetPending = true;
        } else {
            if (resetPending) {
                clearData();
                // This is reached only when resetPending is true, so it becomes false and later
                // keyword-free loads stop clearing here.
                resetPending = !resetPending;
            }
        }
        if (Utils.isEmpty(keyword)) {
            clearOnLoad = first;
            int curSize = clearOnLoad ? 0 : data.size();
            NetCon.searchHospitalsByCity(this, "", cityName, 10, curSize, this, ShBean.class);
        }
    }

    private void setupSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                L.log("onTextChanged = " + mEtSearch.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                L.log("before = " + mEtSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Every edit, including clearing the box, reloads from the first position; an
                // empty box falls back to the keyword-free city list.
                searchKeyword = mEtSearch.getText().toString();
                L.log("afterTextChanged = " + searchKeyword);
                if (!TextUtils.isEmpty(searchKeyword)) {
                    loadHospitals(searchKeyword, true);
                } else {
                    loadHospitals("", true);
                }
            }
        });
    }

    private void updateAdapter() {
        if (adapter == null) {
            adapter = new HospAdapter(this, data, true);
            addlv.setAdapter(adapter);
            addlv.setOnItemClickListener(new OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Position 0 is ignored and the other positions map to adapter index position
                    // - 1, e.g. position 3 reads datum 2.
                    if (position == 0)
                        return;
                    Datum datum = adapter.getDatum(position - 1);
                    // Only a hospital with a pid can be chosen. It is saved through
                    // Constants.setPidAndHid, copied with its Service flags into a Hospital, and
                    // returned with result code 2; a hospital without a pid shows a toast.
                    if (!Utils.isEmpty(datum.getPid())) {
                        Constants.setPidAndHid(getApplicationContext(),
                                datum.getPid(), datum.getHid());
                        Intent intent = new Intent();
                        Hospital hos = new Hospital();
                        hos.setName(datum.getName());
                        hos.setHid(datum.getHid());
                        Service service = new Service();
                        service.setAccount(datum.getService().getAccount());
                        service.setAssay(datum.getService().getAssay());
                        service.setQueue(datum.getService().getQueue());
                        service.setRegistered(datum.getService().getRegistered());
                        service.setTicket(datum.getService().getTicket());
                        hos.setService(service);
                        hos.setImage(datum.getImage());
                        hos.setPid(datum.getPid());
                        intent.putExtra("hospital", hos);
                        setResult(2, intent);
                        finish();
                    } else {
                        showToast("此医院即将开通");
                    }
                }
            });
        } else {
            // After initViews swaps in a new list, this points the existing adapter at it.
            adapter.setHospitals(data);
        }
        // The expanded state follows resetPending, so it is on while the rows come from a keyword
        // search.
        adapter.setExpanded(resetPending);
    }

    private void clearData() {
        data.clear();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onFailure() {
        // The refresh indicator is stopped on failure as well, or a failed pull would keep
        // spinning.
        addlv.onRefreshComplete();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSuccess(ShBean data, String keyword) {
        // The indicator stops before the null check, so an empty reply still ends the pull.
        addlv.onRefreshComplete();
        // A reply with no body or no list is otherwise ignored.
        if (data != null && data.getData() != null) {
            // clearOnLoad is read when the reply arrives, not when its request was sent. A
            // first-page keyword-free load therefore replaces the rows, while a pull-up adds to
            // them.
            if (clearOnLoad) {
                clearData();
            }
            // The parameter named data is the reply; this.data is the list shown on screen.
            this.data.addAll(data.getData());
            updateAdapter();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (TextUtils.isEmpty(searchKeyword)) {
            loadHospitals("", true);
        } else {
            loadHospitals(searchKeyword, true);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up passes first=false, so a keyword-free load continues from the current row count.
        // With a keyword, loadHospitals still clears the list and restarts from 0.
        if (TextUtils.isEmpty(searchKeyword)) {
            loadHospitals("", false);
        } else {
            loadHospitals(searchKeyword, false);
        }
    }

    @OnClick(R.id.ll_location)
    void clickChangeCity() {
        // The new choice is picked up in onResume, which compares the stored myCity with cityName.
        SelectCity.start(this, 0);
    }

    @OnClick(R.id.ll_back)
    void clickBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String newCityName = LocalStorage.getInstance(this).getString("myCity");
        // TextUtils.equals counts two nulls as equal, so a city that is still unset does not
        // reload. Any real change reruns initViews, which starts a fresh list and loads again.
        if (!TextUtils.equals(cityName, newCityName)) {
            cityName = newCityName;
            initViews();
        }
    }
}
