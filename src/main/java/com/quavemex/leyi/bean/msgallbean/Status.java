/*
 * Gson binds the "status" object inside Extend to a color and a title string. The class is
 * Serializable so it can be stored with its enclosing message.
 */
package com.quavemex.leyi.bean.msgallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Status implements Serializable {

    /**
     * Keeps stored bytes that contain Status objects readable by this class.
     */
    private static final long serialVersionUID = -7247085185562816820L;

    @SerializedName("color")
    private String mColor;
    @SerializedName("title")
    private String mTitle;

    private static final String FIELD_COLOR = "color";
    private static final String FIELD_TITLE = "title";

    public String getColor() {
        return mColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
