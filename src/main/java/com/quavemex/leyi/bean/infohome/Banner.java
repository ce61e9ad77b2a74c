/*
 * Holds one home page carousel item as Gson reads it. Each private field is filled from the JSON
 * key named in the constant beside it, and the plain getters and setters expose those fields. All
 * six values are Strings, so any key absent from the input leaves its field null.
 */
package com.quavemex.leyi.bean.infohome;

import com.google.gson.annotations.SerializedName;

/**
 * 首页轮播数据Bean
 */

public class Banner {
    /**
     * These key constants are static final. Gson skips static fields by default, so it uses them
     * only as names in the annotations below.
     */
    private static final String FIELD_DESC = "desc";
    private static final String FIELD_SUB_TITLE = "subTitle";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_THUMB_IMG = "thumbImg";
    private static final String FIELD_COVER_IMG = "coverImg";
    private static final String FIELD_AID = "aid";


    @SerializedName(FIELD_DESC)
    private String mDesc;
    @SerializedName(FIELD_SUB_TITLE)
    private String mSubTitle;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_THUMB_IMG)
    private String mThumbImg;
    @SerializedName(FIELD_COVER_IMG)
    private String mCoverImg;
    @SerializedName(FIELD_AID)
    private String mAid;

    public String getAid() {
        return mAid;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public String getThumbImg() {
        return mThumbImg;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setAid(String aid) {
        mAid = aid;
    }

    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    public void setThumbImg(String thumbImg) {
        mThumbImg = thumbImg;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
