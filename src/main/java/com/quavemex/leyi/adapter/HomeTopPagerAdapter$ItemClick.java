/*
 * Callback given the JSON object of a tapped top-pager page.
 */
package com.quavemex.leyi.adapter;

import org.json.JSONObject;

public interface HomeTopPagerAdapter$ItemClick {
    void onItemClick(JSONObject object);
}
