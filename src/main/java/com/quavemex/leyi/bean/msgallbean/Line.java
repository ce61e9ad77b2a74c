package com.quavemex.leyi.bean.msgallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key/value row of a message's extend data. Serialized with Extend in cached messages, so the
 * serialVersionUID stays fixed.
 */
public class Line implements Serializable {

    private static final long serialVersionUID = 4210365519736614108L;

    @SerializedName("key")
    private String mKey;
    @SerializedName("value")
    private String mValue;

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }
}
