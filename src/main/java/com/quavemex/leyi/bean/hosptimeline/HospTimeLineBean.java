/*
 * Top-level Gson response for the timeline request: an int code, a message and a list of Datum
 * entries, each carrying one Item with its offset and time.
 */
package com.quavemex.leyi.bean.hosptimeline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class HospTimeLineBean
{
    private static final String FIELD_CODE    = "code";
    private static final String FIELD_DATA    = "data";
    private static final String FIELD_MESSAGE = "message";
    
    @SerializedName(FIELD_CODE)
    private int          mCode;
    @SerializedName(FIELD_DATA)
    private List<Datum> mData;
    @SerializedName(FIELD_MESSAGE)
    private String       mMessage;
    
    public int getCode()
    {
        return mCode;
    }
    
    public List<Datum> getData()
    {
        return mData;
    }
    
    public String getMessage()
    {
        return mMessage;
    }
    
    public void setCode(final int _code)
    {
        mCode = _code;
    }
    
    public void setData(final List<Datum> _data)
    {
        mData = _data;
    }
    
    public void setMessage(final String _message)
    {
        mMessage = _message;
    }
}
