/*
 * Activity that lets the user pick a city from a province-to-city list loaded over the network,
 * from a text search, or from the city found by the Baidu location SDK. initViews drives startup:
 * it always builds the location client, and only when the network is available does it start
 * locating, load the list through initData, and attach the list listeners and the search watcher.
 * The list, search and location paths all write to the shared cities list and cityMap shown
 * through the two adapters. A city chosen from the list or the location row is saved under
 * "myCity" in LocalStorage and returned with result code 3002 in the "city" extra, and then the
 * activity finishes; pick type 3 also opens HospitalList first.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.GeofenceClient;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.CitySwitchAdapter;
import com.quavemex.leyi.adapter.ProviceSwitchAdapter;
import com.quavemex.leyi.bean.citybean.All;
import com.quavemex.leyi.bean.citybean.CityBean;
import com.quavemex.leyi.bean.citybean.Hot;
import com.quavemex.leyi.bean.citybean.Item;
import com.quavemex.leyi.bean.searchcity.SearchCityBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.NetUtils;
import com.quavemex.leyi.view.ClearEditText;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @Description:(选择城市)
 */
public class SelectCity extends BaseActivity {
    @InjectView(R.id.lv_province)
    ListView lvProvince;

    @InjectView(R.id.lv_city)
    ListView lvCity;

    @InjectView(R.id.tv_location_tips)
    TextView mLocationTips;
    @InjectView(R.id.tv_location_city)
    TextView mLocationCity;
    /**
     * The client, listener and options are all created in initLocation; the client is stopped
     * after the first result and again in onDestroy.
     */
    public LocationClient locationClient2;
    public GeofenceClient geofenceClient;
    public MyLocationListener locationListener;
    private LocationClientOption.LocationMode locationMode2 = LocationClientOption.LocationMode.Hight_Accuracy;
    private LocationClientOption locationOption;

    @InjectView(R.id.nodata)
    TextView nodata;
    @InjectView(R.id.city_content)
    LinearLayout cityContent;
    @InjectView(R.id.et_search)
    ClearEditText editText;
    @InjectView(R.id.area_location)
    LinearLayout mLocationLinear;

    ProviceSwitchAdapter provinceAdapter;
    CitySwitchAdapter cityAdapter;
    /**
     * Maps a province name to its cities; the key "热门" holds the hot cities, which carry only a
     * city name and no province.
     */
    Map<String, List<Item>> cityMap;
    /**
     * Province names in display order: the hot group first, then the other provinces in collator
     * order.
     */
    List<String> provinceNames;
    /**
     * Backing list of the city adapter; every path refills it in place with clear and addAll, so
     * the object handed to the adapter in initData stays the one being changed.
     */
    List<Item> cities;

    Collator collator;

    /**
     * Screen mode from the "type" extra, 0 when absent; the value 3 makes a city choice also open
     * HospitalList.
     */
    int pickType;
    /**
     * Last city from the location SDK with a trailing "市" removed; the location row's click
     * handler reads this field at click time.
     */
    String locatedCity;

    /**
     * Starts the picker with the given mode in the "type" extra, which handleIntent reads back.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SelectCity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void handleIntent(Intent intent) {
        pickType = intent.getIntExtra("type", 0);
    }

    private void setListeners() {
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map one-to-one to provinceNames, so position 0 is the hot group.
                String province = provinceNames.get(position).toString();
                // A province with no entry in cityMap leaves both lists unchanged.
                if (cityMap.get(province) != null) {
                    cities.clear();
                    cities.addAll(cityMap.get(province));
                    // Marks the clicked province so the province adapter can show it as selected,
                    // then redraws both lists.
                    provinceAdapter.setSelectedProvince(province);
                    cityAdapter.notifyDataSetChanged();
                    provinceAdapter.notifyDataSetChanged();
                }
            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes cities, which holds either a province's cities or the
                // current search results, so both paths share this handler.
                String city = cities.get(position).getCity();
                LocalStorage.getInstance(getApplicationContext()).putString("myCity", city);
                // Type 3 opens HospitalList for the city before the result is set and this screen
                // closes.
                if (pickType == 3) {
                    HospitalList.start(SelectCity.this, city);
                }
                Intent intent = new Intent();
                intent.putExtra("city", city);
                setResult(3002, intent);
                finish();
            }
        });
    }

    /**
     * Rebuilds the map, the lists and both adapters from scratch and then requests the city list.
     * It is also called when the search box is emptied, so the full list is loaded fresh rather
     * than merged into the old one.
     */
    final void initData() {
        cityMap = new HashMap<>();
        provinceNames = new ArrayList<>();
        // The hot group is created empty up front so that onSuccess can add to it without a null
        // check.
        cityMap.put("热门", new ArrayList<Item>());
        cities = new ArrayList<>();
        // Sorts province names by Chinese collation rules rather than by raw character codes.
        collator = Collator.getInstance(Locale.CHINA);
        cityAdapter = new CitySwitchAdapter(this, cities);
        lvCity.setAdapter(cityAdapter);
        provinceAdapter = new ProviceSwitchAdapter(this, provinceNames);
        lvProvince.setAdapter(provinceAdapter);

        NetCon.getLocationSetting(this, new DataCallBack<CityBean>() {

            @Override
            public void onRequestStart() {
                showLoading("加载中...");
            }

            @Override
            public void onSuccess(CityBean data, String response) {
                dismissLoading();
                nodata.setVisibility(View.GONE);
                cityContent.setVisibility(View.VISIBLE);
                cities.clear();
                List<All> alls = data.getDatum().getAlls();
                List<Hot> hots = data.getDatum().getHots();
                // Each hot city becomes an Item with only its city set and goes under the "热门"
                // key.
                if (hots != null && hots.size() > 0) {
                    for (int i = 0; i < hots.size(); i++) {
                        Item item = new Item();
                        item.setCity(hots.get(i).getCity());
                        cityMap.get("热门").add(item);
                    }
                }

                // Groups every item by its province; the first item of a province creates that
                // province's list and appends its name. Example: items (P1,a), (P1,b), (P2,c) give
                // cityMap P1=[a,b], P2=[c] and provinceNames [P1,P2].
                if (alls != null && alls.size() > 0) {
                    for (All all : alls) {
                        List<Item> items = all.getItems();
                        if (items != null && items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                Item item = items.get(i);
                                if (cityMap.containsKey(item.getProvince())) {
                                    cityMap.get(item.getProvince()).add(item);
                                } else {
                                    List<Item> newItems = new ArrayList<>();
                                    newItems.add(item);
                                    cityMap.put(item.getProvince(), newItems);
                                    provinceNames.add(item.getProvince());
                                }
                            }
                        }
                        if (provinceNames != null && provinceNames.size() > 0) {
                            // The sort runs once per All group, so after the last group every
                            // province name is in collator order.
                            Collections.sort(provinceNames, collator);
                        }
                    }
                }
                // Inserted after sorting so the hot group stays at position 0: a sorted [A, B]
                // becomes [热门, A, B].
                provinceNames.add(0, "热门");
                // The screen opens with the hot group selected and its cities shown.
                provinceAdapter.setSelectedProvince("热门");
                cities.clear();
                cities.addAll(cityMap.get("热门"));
                cityAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                dismissLoading();
                // On failure the list area is swapped for the no-data text.
                showNoData();
            }
        }, CityBean.class);
    }

    private void addSearchWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box restores the province column and reloads the full data through
                // initData instead of searching.
                String searchText = editText.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    lvProvince.setVisibility(View.VISIBLE);
                    initData();
                    return;
                }
                // Results appear only in the city list, so the province column is hidden while
                // searching.
                lvProvince.setVisibility(View.GONE);
                // A trailing "市" is dropped before the query, the same trim the location listener
                // applies to the located city.
                if (searchText.endsWith("市")) {
                    searchText = searchText.substring(0, searchText.length() - 1);
                }
                // Each text change sends its own request; the results arrive in searchCallback.
                NetCon.searchCity(SelectCity.this, searchText, searchCallback, SearchCityBean.class);
            }
        });
    }

    /**
     * Hides the list area and shows the no-data text; the success paths reverse this.
     */
    final void showNoData() {
        nodata.setVisibility(View.VISIBLE);
        cityContent.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // Runs before the network check, so locationClient2 exists for onDestroy on both branches.
        initLocation();
        if (NetUtils.isNetworkAvailable(this)) {
            startLocation2();
            initData();
            setListeners();
            addSearchWatcher();
        } else {
            // Offline: an alert offers to open the system settings and the no-data text is shown;
            // no data load, list listeners or search watcher are set up.
            showSweetAlert("提示", "当前网络不可用", "去设置", "取消", new BaseActivity.OnAlertSureClickListener() {

                @Override
                public void onSure() {
                    NetUtils.openSettings(SelectCity.this);
                }
            });
            showNoData();
        }
    }

    /**
     * Receives search results; its onRequestStart shows no loading dialog, unlike the list
     * request.
     */
    DataCallBack<SearchCityBean> searchCallback = new DataCallBack<SearchCityBean>() {
        @Override
        public void onRequestStart() {

        }

        @Override
        public void onSuccess(SearchCityBean data, String response) {
            dismissLoading();
            // A null body or a code other than 1 returns silently, leaving the current list and
            // views as they are.
            if (data == null || data.getCode() != 1) {
                return;
            }
            L.log("搜索数据 === " + response);
            List<String> resultCities = data.getData();
            // An empty result list switches to the no-data text.
            if (resultCities == null || resultCities.size() <= 0) {
                showNoData();
                return;
            }
            cities.clear();
            List<Item> newItems = new ArrayList<>();
            // Each result string becomes an Item with only the city name set.
            for (int i = 0; i < resultCities.size(); i++) {
                Item item = new Item();
                item.setCity(resultCities.get(i));
                newItems.add(item);
            }
            if (newItems.size() == 0) {
                showNoData();
                return;
            }
            nodata.setVisibility(View.GONE);
            cityContent.setVisibility(View.VISIBLE);
            cities.addAll(newItems);
            cityAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure() {
            showNoData();
        }
    };

    @OnClick(R.id.toolbar_back)
    void clickBack() {
        finish();
    }

    /**
     * 初始化定位SDK
     */
    private void initLocation() {
        locationClient2 = new LocationClient(getApplicationContext());
        locationListener = new MyLocationListener();
        locationClient2.registerLocationListener(locationListener);
        geofenceClient = new GeofenceClient(getApplicationContext());
        // Options ask for high accuracy, bd09ll coordinates, a 1000 ms scan interval and address
        // data.
        locationOption = new LocationClientOption();
        locationOption.setLocationMode(locationMode2);
        locationOption.setCoorType("bd09ll");
        locationOption.setScanSpan(1000);
        locationOption.setIsNeedAddress(true);
        locationClient2.setLocOption(locationOption);
    }

    /**
     * 开始定位
     */
    private void startLocation2() {
        L.log("app get location");
        locationClient2.start();
    }

    @Override
    protected void onDestroy() {
        // The listener may already have stopped the client after its first result; stop is called
        // here either way.
        if (locationClient2 != null) {
            locationClient2.stop();
        }
        super.onDestroy();
    }

    /**
     * 用来接收定位到的结果
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Runs on each location result; an empty city leaves the location row's text unchanged
            // and gives it no click listener.
            locatedCity = location.getCity();
            if (!TextUtils.isEmpty(locatedCity)) {
                // The same trailing "市" trim as the search watcher.
                if (locatedCity.endsWith("市")) {
                    locatedCity = locatedCity.substring(0, locatedCity.length() - 1);
                }
                mLocationTips.setText("当前位置");
                mLocationCity.setText(locatedCity);
                // Reads locatedCity at click time and then follows the same steps as a list click:
                // save under "myCity", open HospitalList for type 3, return result 3002, finish.
                mLocationLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocalStorage.getInstance(getApplicationContext()).putString("myCity", locatedCity);
                        if (pickType == 3) {
                            HospitalList.start(SelectCity.this, locatedCity);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("city", locatedCity);
                        setResult(3002, intent);
                        finish();
                    }
                });
                L.log("获取到城市 == " + locatedCity);
            }
            // The client is stopped after the first result, whether or not a city was found.
            if (null != locationClient2) {
                locationClient2.stop();
            }
        }
    }

}
