/*
 * Describes one input field of a check requirement as Gson reads it from JSON: a name, a display
 * title, a type string, a current value and a list of Option choices. Gson writes the private
 * fields directly through their SerializedName keys, so any key missing from the JSON leaves its
 * field null. The setters let code build or change a field by hand.
 */
package com.quavemex.leyi.bean.hospcheckrequire;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 输入字段信息
 */
@SuppressWarnings("unused")
public class Field
{
    private static final String FIELD_NAME = "name";
    private static final String FIELD_OPTIONS = "options";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TYPE = "type";
    private static final String FIELD_VALUE = "value";
    
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_OPTIONS)
    private List<Option> mOptions;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    @SerializedName(FIELD_TYPE)
    private String mType;
    @SerializedName(FIELD_VALUE)
    private String mValue;
    
    public String getName()
    {
        return mName;
    }
    
    public List<Option> getOptions()
    {
        return mOptions;
    }
    
    public String getTitle()
    {
        return mTitle;
    }
    
    public String getType()
    {
        return mType;
    }
    
    public String getValue()
    {
        return mValue;
    }
    
    public void setName(final String _name)
    {
        mName = _name;
    }
    
    public void setOptions(final List<Option> _options)
    {
        mOptions = _options;
    }
    
    public void setTitle(final String _title)
    {
        mTitle = _title;
    }
    
    public void setType(final String _type)
    {
        mType = _type;
    }
    
    public void setValue(final String _value)
    {
        mValue = _value;
    }
}
