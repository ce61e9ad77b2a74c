/*
 * Wraps the data object of a HospConfBean response; its only mapped key, registered, is read by
 * Gson into a Registered holding info and require.
 */
package com.quavemex.leyi.bean.hospconf;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Datum
{
    private static final String FIELD_REGISTERED = "registered";

    @SerializedName(FIELD_REGISTERED)
    private Registered mRegistered;

    public Registered getRegistered()
    {
        return mRegistered;
    }

    public void setRegistered(final Registered _registered)
    {
        mRegistered = _registered;
    }
}
