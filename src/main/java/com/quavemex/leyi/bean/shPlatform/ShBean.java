package com.quavemex.leyi.bean.shPlatform;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Response envelope for the platform hospital list. It also keeps the local history of Datum
 * entries under "ShBean_history".
 */
public class ShBean {

    @SerializedName(FIELD_CODE)
    private int mCode;

    @SerializedName(FIELD_DATA)
    private List<Datum> mData;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    /**
     * Gets the value of code.
     */
    public int getCode() {
        return mCode;
    }

    /**
     * Gets the value of data.
     */
    public List<Datum> getData() {
        return mData;
    }

    /**
     * Gets the value of message.
     */
    public String getMessage() {
        return mMessage;
    }


    /**
     * Sets the value of code.
     *
     * @param pCode Value to assign to this.mCode
     */
    public void setCode(int pCode) {
        mCode = pCode;
    }

    /**
     * Sets the value of data.
     *
     * @param pData Value to assign to this.mData
     */
    public void setData(List<Datum> pData) {
        mData = pData;
    }

    /**
     * Sets the value of message.
     *
     * @param pMessage Value to assign to this.mMessage
     */
    public void setMessage(String pMessage) {
        mMessage = pMessage;
    }

    private static final String FIELD_CODE = "code";
    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";



    /**
     * An empty list comes back when nothing is stored. The cast is unchecked, so a list of
     * sh.Datum under the shared key only fails with ClassCastException when an element is read.
     */
    public static List<Datum> getList(Context context) {
        // sh.ShBean2 uses this same key for its own list.
        byte[] ins = LocalStorage.getInstance(context).getBytes("ShBean_history");
        if (ins == null || ins.length == 0) {
            return new ArrayList<Datum>();
        } else {
            return (List<Datum>) Utils.deserialize(ins);
        }
    }

    public static void saveData(Context context, Datum hospital) {
        List<Datum> data = getList(context);
        // Keeps the loop and the add below working if the stored list comes back null.
        if (data == null) data = new ArrayList<Datum>();

        // drop earlier entries whose serialized form is identical, then put the new one first
        for (int i =0; i<data.size(); i++){
            Datum h1 = data.get(i);
            if (Arrays.equals(Utils.serialize(h1), Utils.serialize(hospital))){
                // Datum does not override equals, so remove matches by identity and drops the
                // object just read from index i.
                data.remove(h1);
                // Step back so the element shifted into slot i is not skipped. For example,
                // removing index 0 of [A, B] puts B at index 0, and i returns to 0.
                --i;
            }
        }
        // The newest entry goes first. No cap is applied, so the stored list only grows by
        // distinct entries.
        data.add(0,hospital);
        byte[] bytes = Utils.serialize(data);
        LocalStorage.getInstance(context).putBytes("ShBean_history", bytes);
    }
}
