/*
 * Gson parses the message response into this envelope, and its static helpers keep a local copy of
 * message lists in LocalStorage. The copy is stored as serialized bytes under a key built from the
 * current user's id and a caller-chosen "who" value. save reads the stored list through
 * getMsgList, inserts the new entries at its head and writes the whole list back. Different users,
 * and different "who" values, therefore keep separate histories.
 */
package com.quavemex.leyi.bean.msgallbean;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class MsgAllBean {

    @SerializedName("code")
    private int mCode;
    @SerializedName("data")
    private List<Datum> mData = null;
    @SerializedName("message")
    private String mMessage;

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";

    /**
     * Prefix for every storage key built in getKey.
     */
    public static final String KEY_MSG_DATA = "key_msg_data_";

    public int getCode() {
        return mCode;
    }

    public List<Datum> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setData(List<Datum> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * Example: a user id of "42" with who "sys" gives the key "key_msg_data_42_sys".
     */
    private static String getKey(Context c, String who) {
        StringBuilder builder = new StringBuilder();
        builder.append(KEY_MSG_DATA).append(UserUtils.getUserId(c));
        builder.append("_").append(who);
        return builder.toString();
    }

    public static void save(Context c, String who, List<Datum> data) {
        // A null or empty batch returns without reading or writing storage.
        if (data != null && data.size() > 0) {
            List<Datum> all = getMsgList(c, who);
            // Puts the new batch ahead of the stored entries and keeps the batch's own order. No
            // id check is made here, so an entry saved twice is stored twice.
            all.addAll(0, data);
            byte[] bytes = Utils.serialize(all);
            LocalStorage.getInstance(c).putBytes(getKey(c, who), bytes);
        }
    }

    /**
     * Returns a non-null mutable ArrayList in every branch, which save needs for its addAll call.
     */
    public static List<Datum> getMsgList(Context c, String who) {
        byte[] bytes = LocalStorage.getInstance(c).getBytes(getKey(c, who));
        List<Datum> all;
        // No bytes stored under this key yet, so the result is an empty list.
        if (bytes == null) {
            all = new ArrayList<>();
        } else {
            all = (ArrayList<Datum>) Utils.deserialize(bytes);
            // When deserialize returns null, the result is an empty list instead of null.
            if(all == null) {
                all = new ArrayList<>();
            }
        }
        return all;
    }
}
