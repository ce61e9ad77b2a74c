/*
 * One timeline item with address, date, id, module, patient and title strings read by Gson. Both
 * equals and hashCode use only mId, so items with the same id count as the same item in sets and
 * maps even when their other fields differ.
 */
package com.quavemex.leyi.bean.hosptimeline;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Item
{
    private static final String FIELD_ADDRESS = "address";
    private static final String FIELD_DATE    = "date";
    private static final String FIELD_ID      = "id";
    private static final String FIELD_MODULE  = "module";
    private static final String FIELD_PATIENT = "patient";
    private static final String FIELD_TITLE   = "title";
    
    @SerializedName(FIELD_ADDRESS)
    private String mAddress;
    @SerializedName(FIELD_DATE)
    private String mDate;
    @SerializedName(FIELD_ID)
    private String mId;
    @SerializedName(FIELD_MODULE)
    private String mModule;
    @SerializedName(FIELD_PATIENT)
    private String mPatient;
    @SerializedName(FIELD_TITLE)
    private String mTitle;
    
    // Items are identified by their id alone
    @Override
    public boolean equals(final Object _o)
    {
        if (_o instanceof Item)
        {
            // Calls equals on the other item's id, so that id must be non-null; when this mId is
            // null and the other id is not, the result is false.
            return ((Item)_o).getId().equals(mId);
        }
        else
        {
            return false;
        }
    }
    
    public String getAddress()
    {
        return mAddress;
    }
    
    public String getDate()
    {
        return mDate;
    }
    
    public String getId()
    {
        return mId;
    }
    
    public String getModule()
    {
        return mModule;
    }
    
    public String getPatient()
    {
        return mPatient;
    }
    
    public String getTitle()
    {
        return mTitle;
    }
    
    @Override
    public int hashCode()
    {
        // Matches equals by hashing only the id, so mId must be set before an Item is hashed;
        // changing the id of an item already used as a HashSet entry or HashMap key leaves it
        // filed under its old hash.
        return mId.hashCode();
    }
    
    public void setAddress(final String _address)
    {
        mAddress = _address;
    }
    
    public void setDate(final String _date)
    {
        mDate = _date;
    }
    
    public void setId(final String _id)
    {
        mId = _id;
    }
    
    public void setModule(final String _module)
    {
        mModule = _module;
    }
    
    public void setPatient(final String _patient)
    {
        mPatient = _patient;
    }
    
    public void setTitle(final String _title)
    {
        mTitle = _title;
    }
}
