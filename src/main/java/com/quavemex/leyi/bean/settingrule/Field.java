/*
 * Gson model for one rule field with the same JSON keys as the setting package's Field, plus three
 * fields without @SerializedName: checked, content and curPos, each with a getter and setter. Gson
 * still fills those three from JSON keys of the same names when such keys exist, and otherwise
 * leaves them at their initial values.
 */
package com.quavemex.leyi.bean.settingrule;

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

    @SerializedName(FIELD_TIPS)
    private String mTip;

    @SerializedName(FIELD_TITLE)
    private String mTitle;

    @SerializedName(FIELD_TYPE)
    private String mType;

    /**
     * The JSON key is the singular "option"; the list stays null when that key is absent.
     */
    @SerializedName(FIELD_OPTION)
    private List<Option> mOptions;

    /**
     * Starts false unless set or present in the JSON as "checked".
     */
    private boolean checked;

    /**
     * Null until setContent is called, unless the JSON carries a "content" key.
     */
    private String content;

    /**
     * Starts at -1. Because the class has the implicit no-arg constructor, Gson runs this
     * initializer, so the value stays -1 unless the JSON carries a "curPos" key.
     */
    private int curPos=-1;

    public String getContent() {
        return content;
    }

    public int getCurPos() {
        return curPos;
    }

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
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
