/*
 * Holds one news group: a pid, a title and, under "data", a list of infohome Datum items. Each
 * group therefore reuses the home page data type for its entries, which may nest further News. A
 * missing "data" key leaves getData returning null.
 */
package com.quavemex.leyi.bean.infohome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新闻，包括：资讯新闻，医学文献，科普百科
 */

public class News {
    //ID(pid)
    private static final String FIELD_PID = "pid";
    //标题
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_DATA = "data";

    @SerializedName(FIELD_PID)
    private String mPid;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_DATA)
    private List<Datum> mData;

    public List<Datum> getData() {
        return mData;
    }

    public String getPid() {
        return mPid;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
