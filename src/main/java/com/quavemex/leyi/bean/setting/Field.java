/*
 * Gson model for one settings field: strings for name, owner, match, tips, title and type, an
 * integer "require", and a list of Option entries under "option". SettingBean.getIdValue reads
 * only the options, and it skips any field whose option list is null.
 */
package com.quavemex.leyi.bean.setting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Field {

    private static final String FIELD_NAME = "name";
    private static final String FIELD_OWNER = "owner";
    private static final String FIELD_MATCH = "match";
    private static final String FIELD_REQUIRE = "require";
    private static final String FIELD_TIPS = "tips";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_OPTION = "option";

    @SerializedName(FIELD_MATCH)
    private String mMatch;

    @SerializedName(FIELD_NAME)
    private String mName;

    @SerializedName(FIELD_OWNER)
    private String mOwner;

    /**
     * Plain int, so a JSON object without "require" leaves it at 0.
     */
    @SerializedName(FIELD_REQUIRE)
    private int mRequire;

    /**
     * Bound to the plural key "tips", though the field and its accessors say Tip.
     */
    @SerializedName(FIELD_TIPS)
    private String mTip;

    @SerializedName(FIELD_TITLE)
    private String mTitle;

    @SerializedName(FIELD_TYPE)
    private String mType;

    /**
     * The JSON key is the singular "option". The list stays null when that key is absent, which
     * getIdValue checks before iterating.
     */
    @SerializedName(FIELD_OPTION)
    private List<Option> mOptions;

    public String getMatch() {
        return mMatch;
    }

    public String getName() {
        return mName;
    }

    public List<Option> getOptions() {
        return mOptions;
    }

    public String getOwner() {
        return mOwner;
    }

    public int getRequire() {
        return mRequire;
    }

    public String getTip() {
        return mTip;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public void setMatch(String match) {
        mMatch = match;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOptions(List<Option> options) {
        mOptions = options;
    }

    public void setOwner(String owner) {
        mOwner = owner;
    }

    public void setRequire(int require) {
        mRequire = require;
    }

    public void setTip(String tip) {
        mTip = tip;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }
}
