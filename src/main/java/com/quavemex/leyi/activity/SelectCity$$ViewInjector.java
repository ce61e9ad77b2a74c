/*
 * Binds the city-picker screen's views to their fields and its back button to clickBack, and
 * clears those fields again. inject looks up each view by resource id through the Finder, casts it
 * to the field's declared type and stores it on the target. findRequiredView is given a
 * description naming the field or method each view serves. reset sets the same eight fields back
 * to null.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

@SuppressWarnings("unchecked")
public class SelectCity$$ViewInjector {
    public static void inject(final Finder finder, final com.quavemex.leyi.activity.SelectCity target, Object source) {
        target.lvProvince = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_province, "field 'lvProvince'");
        target.lvCity = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_city, "field 'lvCity'");
        target.mLocationTips = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_location_tips, "field 'mLocationTips'");
        target.mLocationCity = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_location_city, "field 'mLocationCity'");
        target.nodata = (android.widget.TextView) finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.cityContent = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.city_content, "field 'cityContent'");
        target.editText = (com.quavemex.leyi.view.ClearEditText) finder.findRequiredView(source, R.id.et_search, "field 'editText'");
        target.mLocationLinear = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.area_location, "field 'mLocationLinear'");
        // The back button is not kept in a field; it only gets a click listener, which forwards to
        // the target's clickBack.
        finder.findRequiredView(source, R.id.toolbar_back, "method 'clickBack'").setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            View view
                    ) {
                        target.clickBack();
                    }
                });
    }

    /**
     * Only the eight view fields are cleared; the back button's click listener attached in inject
     * stays in place.
     */
    public static void reset(com.quavemex.leyi.activity.SelectCity target) {
        target.lvProvince = null;
        target.lvCity = null;
        target.mLocationTips = null;
        target.mLocationCity = null;
        target.nodata = null;
        target.cityContent = null;
        target.editText = null;
        target.mLocationLinear = null;
    }
}
