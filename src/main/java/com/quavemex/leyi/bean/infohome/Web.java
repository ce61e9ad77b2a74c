/*
 * Holds one topic entry from the "webs" array of the home page data. Gson fills hid, logo, title
 * and url from keys of the same names, and the getters and setters only read and write those
 * Strings. Gson skips the static key constants, and any absent key leaves its field null.
 */
package com.quavemex.leyi.bean.infohome;

import com.google.gson.annotations.SerializedName;

/**
 * 热门中的话题容器
 */

public class Web {
    private static final String FIELD_HID = "hid";
    private static final String FIELD_LOGO = "logo";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_URL = "url";

    @SerializedName(FIELD_HID)
    private String mHid;
    @SerializedName(FIELD_LOGO)
    private String mLogo;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_URL)
    private String mUrl;

    public String getHid() {
        return mHid;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setHid(String hid) {
        mHid = hid;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
