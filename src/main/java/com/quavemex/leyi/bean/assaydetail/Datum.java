/*
 * A single html string is held here, read by Gson from the data object's html key, and is null
 * when that key is absent.
 */
package com.quavemex.leyi.bean.assaydetail;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private static final String FIELD_HTML = "html";
    @SerializedName(FIELD_HTML)
    private String mHtml;

    public String getHtml() {
        return mHtml;
    }

    public void setHtml(String html) {
        mHtml = html;
    }
}
