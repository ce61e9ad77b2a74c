/*
 * Holds the "data" object of the home page reply. Next to the text and image strings for one item,
 * it carries lists of Banner, Doctor, News and Web entries, each filled by Gson from the JSON
 * array under the named key. News in turn holds a list of this same Datum type, so the structure
 * nests: a Datum can hold News whose entries are Datum again. Gson builds that tree to whatever
 * depth the JSON has. Any field whose key is absent stays null, the lists included.
 */
package com.quavemex.leyi.bean.infohome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页数据Bean：Datum
 */

public class Datum {


    /**
     * Gson skips static fields by default, so these constants only supply key names to the
     * annotations.
     */
    private static final String FIELD_AID = "aid";
    private static final String FIELD_BANNER = "banner";
    private static final String FIELD_COVER_IMG = "coverImg";
    private static final String FIELD_DESC = "desc";
    private static final String FIELD_DOCTORS = "doctors";
    private static final String FIELD_NEWS = "news";
    private static final String FIELD_PID = "pid";
    private static final String FIELD_THUMB_IMG = "thumbImg";
    private static final String FIELD_SUB_TITLE = "subTitle";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_URL = "url";
    private static final String FIELD_WEBS = "webs";

    //    数据中的所有的轮播(banner)
    @SerializedName(FIELD_BANNER)
    private List<Banner> mBanners;
    //    文章摘要（desc）
    @SerializedName(FIELD_DESC)
    private String mDesc;
    //    副标题（subTitle）
    @SerializedName(FIELD_SUB_TITLE)
    private String mSubTitle;
    //    标题（title）
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    //    大图（coverImg）
    @SerializedName(FIELD_COVER_IMG)
    private String mCoverImg;
    //    资讯ID（aid）
    @SerializedName(FIELD_AID)
    private String mAid;


    @SerializedName(FIELD_DOCTORS)
    private List<Doctor> mDoctors;

    @SerializedName(FIELD_NEWS)
    private List<News> mNews;
    /**
     * "pid" is read here and also inside each News, so the same key name can appear at two levels
     * of the nested JSON.
     */
    @SerializedName(FIELD_PID)
    private String mPid;
    @SerializedName(FIELD_THUMB_IMG)
    private String mThumbImg;
    @SerializedName(FIELD_URL)
    private String mUrl;

    @SerializedName(FIELD_WEBS)
    private List<Web> mWebs;

    public String getAid() {
        return mAid;
    }

    /**
     * Each list getter returns the list Gson stored, not a copy, so a caller that changes it
     * changes this bean. Callers need a null check when the JSON lacked the key.
     */
    public List<Banner> getBanners() {
        return mBanners;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public String getDesc() {
        return mDesc;
    }

    public List<Doctor> getDoctors() {
        return mDoctors;
    }

    public List<News> getNews() {
        return mNews;
    }

    public String getPid() {
        return mPid;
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

    public String getUrl() {
        return mUrl;
    }

    public List<Web> getWebs() {
        return mWebs;

    }

    public void setAid(String aid) {
        mAid = aid;
    }

    public void setBanners(List<Banner> banners) {
        mBanners = banners;
    }

    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setDoctors(List<Doctor> doctors) {
        mDoctors = doctors;
    }

    public void setNews(List<News> news) {
        mNews = news;
    }

    public void setPid(String pid) {
        mPid = pid;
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

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setWebs(List<Web> webs) {
        mWebs = webs;
    }
}
