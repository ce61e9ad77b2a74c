/*
 * Pairs the Info details with the hospconf Require settings under the registered key of a Datum.
 * Gson fills both from the info and require keys, and either stays null when its key is missing.
 */
package com.quavemex.leyi.bean.hospconf;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Registered
{
    private static final String FIELD_INFO    = "info";
    private static final String FIELD_REQUIRE = "require";

    @SerializedName(FIELD_INFO)
    private Info    mInfo;
    @SerializedName(FIELD_REQUIRE)
    private Require mRequire;

    public Info getInfo()
    {
        return mInfo;
    }

    public Require getRequire()
    {
        return mRequire;
    }

    public void setInfo(final Info _info)
    {
        mInfo = _info;
    }

    public void setRequire(final Require _require)
    {
        mRequire = _require;
    }
}
