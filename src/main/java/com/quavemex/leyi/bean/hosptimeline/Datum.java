/*
 * One entry of the timeline data list, holding an offset string, a time string and an Item. Gson
 * maps the items key to a single Item object, not a list, despite the plural key name.
 */
package com.quavemex.leyi.bean.hosptimeline;

import com.google.gson.annotations.SerializedName;

public class Datum
{
    private static final String FIELD_ITEMS  = "items";
    private static final String FIELD_OFFSET = "offset";
    private static final String FIELD_TIME   = "time";
    
    @SerializedName(FIELD_ITEMS)
    private Item   mItem;
    @SerializedName(FIELD_OFFSET)
    private String mOffset;
    @SerializedName(FIELD_TIME)
    private String mTime;
    
    public Item getItem()
    {
        return mItem;
    }
    
    public String getOffset()
    {
        return mOffset;
    }
    
    public String getTime()
    {
        return mTime;
    }
    
    public void setItem(final Item _item)
    {
        mItem = _item;
    }
    
    public void setOffset(final String _offset)
    {
        mOffset = _offset;
    }
    
    public void setTime(final String _time)
    {
        mTime = _time;
    }
}
