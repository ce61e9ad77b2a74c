/*
 * Holds the "data" object of the response read into GuideGetallBean: an int level, five strings
 * and a list of Option entries, each bound to its JSON key by Gson's @SerializedName. Gson fills
 * the fields directly, and the getters and setters only read or replace them, with no checks or
 * copies.
 */
package com.quavemex.leyi.bean.guidegetall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {
    /**
     * The key constants are compile-time constants, so they can be used inside the annotations;
     * Gson skips static fields by default, so the constants are never serialized themselves.
     */
    private static final String FIELD_LEVEL = "level";
    private static final String FIELD_OPTIONS = "options";
    private static final String FIELD_SUBTITLE = "subtitle";
    private static final String FIELD_SYMPTOM = "symptom";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TRIAGE = "triage";
    private static final String FIELD_TYPE = "type";
    /**
     * If "level" is missing, this primitive stays 0, so a real 0 cannot be told apart from an
     * absent key.
     */
    @SerializedName(FIELD_LEVEL)
    private int mLevel;
    /**
     * Stays null when the JSON has no "options" key, while an empty JSON array gives an empty
     * list, so both cases can reach callers.
     */
    @SerializedName(FIELD_OPTIONS)
    private List<Option> mOptions = null;
    @SerializedName(FIELD_SUBTITLE)
    private String mSubtitle;
    @SerializedName(FIELD_SYMPTOM)
    private String mSymptom;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_TRIAGE)
    private String mTriage;
    @SerializedName(FIELD_TYPE)
    private String mType;

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public List<Option> getOptions() {
        return mOptions;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getOptions.
     */
    public void setOptions(List<Option> options) {
        mOptions = options;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public String getSymptom() {
        return mSymptom;
    }

    public void setSymptom(String symptom) {
        mSymptom = symptom;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTriage() {
        return mTriage;
    }

    public void setTriage(String triage) {
        mTriage = triage;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
