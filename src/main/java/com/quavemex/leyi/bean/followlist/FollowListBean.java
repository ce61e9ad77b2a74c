/*
 * Top-level Gson envelope for the follow-list response; unlike DrDetailBean, its "data" key holds
 * a JSON array, parsed into a list of FolBean entries in the order they appear.
 */
package com.quavemex.leyi.bean.followlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListBean {

    private static final String FIELD_CODE = "code";

    @SerializedName(FIELD_CODE)
    private int mCode;

    private static final String FIELD_DATA = "data";
    /**
     * Null when the JSON has no "data" key and an empty list for an empty array, so callers of
     * getData need to handle both.
     */
    @SerializedName(FIELD_DATA)
    private List<FolBean> mData;

    private static final String FIELD_MESSAGE = "message";
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode() {
        return mCode;
    }

    public List<FolBean> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setData(List<FolBean> data) {
        this.mData = data;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

}
