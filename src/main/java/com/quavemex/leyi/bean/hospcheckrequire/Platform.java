/*
 * Holds the details of the platform attached to a Require: a description, a logo string, a name
 * and a telephone string. Gson fills each private field from the desc, logo, name and tel keys,
 * and each is a plain String with no parsing or checking.
 */
package com.quavemex.leyi.bean.hospcheckrequire;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Platform
{
    private static final String FIELD_DESC = "desc";
    private static final String FIELD_LOGO = "logo";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_TEL  = "tel";
    
    @SerializedName(FIELD_DESC)
    private String mDesc;
    @SerializedName(FIELD_LOGO)
    private String mLogo;
    @SerializedName(FIELD_NAME)
    private String mName;
    @SerializedName(FIELD_TEL)
    private String mTel;
    
    public String getDesc()
    {
        return mDesc;
    }
    
    public String getLogo()
    {
        return mLogo;
    }
    
    public String getName()
    {
        return mName;
    }
    
    public String getTel()
    {
        return mTel;
    }
    
    public void setDesc(final String _desc)
    {
        mDesc = _desc;
    }
    
    public void setLogo(final String _logo)
    {
        mLogo = _logo;
    }
    
    public void setName(final String _name)
    {
        mName = _name;
    }
    
    public void setTel(final String _tel)
    {
        mTel = _tel;
    }
}
