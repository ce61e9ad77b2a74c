/*
 * Top-level Gson response for the configuration request: an int code, a message and a Datum that
 * leads through Registered to Info and Require. Gson maps the data key to mDatum as one object
 * rather than a list.
 */
package com.quavemex.leyi.bean.hospconf;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HospConfBean
{
    private static final String FIELD_CODE    = "code";
    private static final String FIELD_DATA    = "data";
    private static final String FIELD_MESSAGE = "message";

    @SerializedName(FIELD_CODE)
    private int    mCode;
    @SerializedName(FIELD_DATA)
    private Datum  mDatum;
    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    public int getCode()
    {
        return mCode;
    }

    public Datum getDatum()
    {
        return mDatum;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public void setCode(final int _code)
    {
        mCode = _code;
    }

    public void setDatum(final Datum _datum)
    {
        mDatum = _datum;
    }

    public void setMessage(final String _message)
    {
        mMessage = _message;
    }
}
