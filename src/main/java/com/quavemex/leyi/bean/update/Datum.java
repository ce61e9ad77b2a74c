/*
 * Two strings, notice and url, that Gson fills from the "data" object of an UpdateBean reply;
 * either one stays null when its key is absent.
 */
package com.quavemex.leyi.bean.update;

import com.google.gson.annotations.SerializedName;

public class Datum {

    private static final String FIELD_NOTICE = "notice";
    private static final String FIELD_URL = "url";

    @SerializedName("notice")
    private String mNotice;
    @SerializedName("url")
    private String mUrl;

    public String getNotice() {
        return mNotice;
    }

    public void setNotice(String notice) {
        mNotice = notice;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
