/*
 * Carries the text details of a registered configuration: cancel, fetch and stop times, a resCycle
 * value and an HTML string, each read by Gson from its own key. Every value is kept as a String
 * exactly as sent, and nothing here parses the times or renders the HTML.
 */
package com.quavemex.leyi.bean.hospconf;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Info
{
    private static final String FIELD_CANCEL_TIME = "cancelTime";
    private static final String FIELD_FETCH_TIME  = "fetchTime";
    private static final String FIELD_HTML        = "html";
    private static final String FIELD_RES_CYCLE   = "resCycle";
    private static final String FIELD_STOP_TIME   = "stopTime";

    @SerializedName(FIELD_CANCEL_TIME)
    private String mCancelTime;
    @SerializedName(FIELD_FETCH_TIME)
    private String mFetchTime;
    @SerializedName(FIELD_HTML)
    private String mHtml;
    @SerializedName(FIELD_RES_CYCLE)
    private String mResCycle;
    @SerializedName(FIELD_STOP_TIME)
    private String mStopTime;

    public String getCancelTime()
    {
        return mCancelTime;
    }

    public String getFetchTime()
    {
        return mFetchTime;
    }

    public String getHtml()
    {
        return mHtml;
    }

    public String getResCycle()
    {
        return mResCycle;
    }

    public String getStopTime()
    {
        return mStopTime;
    }

    public void setCancelTime(final String _cancelTime)
    {
        mCancelTime = _cancelTime;
    }

    public void setFetchTime(final String _fetchTime)
    {
        mFetchTime = _fetchTime;
    }

    public void setHtml(final String _html)
    {
        mHtml = _html;
    }

    public void setResCycle(final String _resCycle)
    {
        mResCycle = _resCycle;
    }

    public void setStopTime(final String _stopTime)
    {
        mStopTime = _stopTime;
    }
}
