/*
 * Gathers what a check requirement asks for: an error message, the list of Field inputs to collect
 * and the Platform they belong to. It sits under HospCheckRequireBean's require key, and Gson
 * fills it from the errorMessage, fields and platform keys.
 */
package com.quavemex.leyi.bean.hospcheckrequire;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Require
{
    private static final String FIELD_ERROR_MESSAGE = "errorMessage";
    private static final String FIELD_FIELDS        = "fields";
    private static final String FIELD_PLATFORM      = "platform";
    
    @SerializedName(FIELD_ERROR_MESSAGE)
    private String mErrorMessage;
    @SerializedName(FIELD_FIELDS)
    private List<Field> mFields;
    @SerializedName(FIELD_PLATFORM)
    private Platform    mPlatform;
    
    public String getErrorMessage()
    {
        return mErrorMessage;
    }
    
    public List<Field> getFields()
    {
        return mFields;
    }
    
    public Platform getPlatform()
    {
        return mPlatform;
    }
    
    public void setErrorMessage(final String _errorMessage)
    {
        mErrorMessage = _errorMessage;
    }
    
    public void setFields(final List<Field> _fields)
    {
        mFields = _fields;
    }
    
    public void setPlatform(final Platform _platform)
    {
        mPlatform = _platform;
    }
}
