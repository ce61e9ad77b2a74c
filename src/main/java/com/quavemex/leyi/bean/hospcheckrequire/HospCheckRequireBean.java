/*
 * Top-level Gson response for the check-requirement request: an int code, a message string and a
 * nested Require that holds the fields and platform. Gson fills these from the code, message and
 * require keys.
 */
package com.quavemex.leyi.bean.hospcheckrequire;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HospCheckRequireBean
{
    private static final String FIELD_CODE = "code";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_REQUIRE = "require";
    
    @SerializedName(FIELD_CODE)
    private int mCode;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;
    @SerializedName(FIELD_REQUIRE)
    private Require mRequire;
    
    public int getCode()
    {
        return mCode;
    }
    
    public String getMessage()
    {
        return mMessage;
    }
    
    public Require getRequire()
    {
        return mRequire;
    }
    
    public void setCode(final int _code)
    {
        mCode = _code;
    }
    
    public void setMessage(final String _message)
    {
        mMessage = _message;
    }
    
    public void setRequire(final Require _require)
    {
        mRequire = _require;
    }
}
