/*
 * One selectable choice for a Field, pairing a title with a value string as Gson reads them from
 * the title and value keys.
 */
package com.quavemex.leyi.bean.hospcheckrequire;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Option
{
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_VALUE = "value";
    
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    /**
     * Null if the value key is absent from the JSON.
     */
    @SerializedName(FIELD_VALUE)
    private String mValue;
    
    public String getTitle()
    {
        return mTitle;
    }
    
    public String getValue()
    {
        return mValue;
    }
    
    public void setTitle(final String _title)
    {
        mTitle = _title;
    }
    
    public void setValue(final String _value)
    {
        mValue = _value;
    }
}
