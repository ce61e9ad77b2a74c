/*
 * Gson model for the city response's "data" object: "all" becomes a list of All groups and "hot" a
 * list of Hot entries, and either list stays null when its key is absent.
 */
package com.quavemex.leyi.bean.citybean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    private static final String FIELD_ALL = "all";

    @SerializedName(FIELD_ALL)
    private List<All> mAlls;

    private static final String FIELD_HOT = "hot";

    @SerializedName(FIELD_HOT)
    private List<Hot> mHots;

    public List<All> getAlls() {
        return mAlls;
    }

    public List<Hot> getHots() {
        return mHots;
    }

    public void setAlls(List<All> alls) {
        this.mAlls = alls;
    }

    public void setHots(List<Hot> hots) {
        this.mHots = hots;
    }

}
