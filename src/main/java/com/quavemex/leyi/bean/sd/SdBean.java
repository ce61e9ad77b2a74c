/*
 * Gson model for a response with "code", "viewType", "message" and a list of Datum groups, plus
 * static helpers that keep a most-recent-first history of Item entries in LocalStorage. The
 * history is one Java-serialized List<Item> per key, and the key is KEY_SAVED_DM_ followed by
 * Constants.getHid(context). saveToHistory reads through getHistoryDMList, edits the list and
 * writes it back.
 */
package com.quavemex.leyi.bean.sd;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class SdBean {

    /**
     * Prefix only; the full key appends Constants.getHid(context).
     */
    public static final String KEY_SAVED_DM_ = "key_saved_dm_";

    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_VIEW_TYPE = "viewType";
    private static final String FIELD_CODE = "code";

    @SerializedName(FIELD_CODE)
    private int mCode;

    @SerializedName(FIELD_VIEW_TYPE)
    private int mViewType;

    @SerializedName(FIELD_DATA)
    private List<Datum> mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    /**
     * Never returns null: missing bytes, empty bytes or a null from Utils.deserialize all yield a
     * new empty ArrayList. Each entry is logged.
     */
    @SuppressWarnings("unchecked")
    public static List<Item> getHistoryDMList(Context context) {
        List<Item> list = null;
        byte[] raw = LocalStorage.getInstance(context).getBytes(KEY_SAVED_DM_ + Constants.getHid(context));

        if (raw == null || raw.length == 0) {
            list = new ArrayList<>();
        } else {
            list = (List<Item>) Utils.deserialize(raw);
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        for (Item item : list) {
            L.log("取历史挂号数据 科室:" + item.getName() + "    id:"
                    + item.getDmid());
        }
        return list;
    }

    /**
     * Deduplicates by dmid, then prepends. With stored [A, B, C] and a new item whose dmid matches
     * B, the list becomes [new, A, C]. A null item writes nothing.
     */
    public static void saveToHistory(Context context, Item item) {
        if (item != null) {
            List<Item> list = getHistoryDMList(context);

            // drop an older entry with the same id so the new one moves to the front
            for (Item itemm : list) {
                L.log(itemm.getDmid() + "--" + item.getDmid());
                if (itemm.getDmid().equals(item.getDmid())) {
                    // Removing inside the for-each works only because the loop breaks right after,
                    // and only the first match is removed.
                    boolean result = list.remove(itemm);
                    L.log("remove dm result=" + result);
                    break;
                }
            }

            list.add(0, item);

            // The whole list is rewritten under the same key it was read from.
            byte[] data = Utils.serialize(list);

            LocalStorage.getInstance(context).putBytes(KEY_SAVED_DM_ + Constants.getHid(context), data);

        }
    }

    public int getCode() {
        return mCode;
    }

    public List<Datum> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getViewType() {
        return mViewType;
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

    public void setViewType(int viewType) {
        mViewType = viewType;
    }
}
