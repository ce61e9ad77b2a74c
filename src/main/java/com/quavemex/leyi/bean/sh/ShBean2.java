package com.quavemex.leyi.bean.sh;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShBean2 {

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
     * Returns a new, mutable, empty list when the stored bytes are null or empty. The cast is
     * unchecked, so elements of another type only fail with ClassCastException when read as Datum.
     */
    public static List<Datum> getList(Context context) {
        // The same key is read and written by shPlatform.ShBean, whose list holds a different
        // Datum class.
        byte[] ins = LocalStorage.getInstance(context).getBytes("ShBean_history");
        if (ins == null || ins.length == 0) {
            return new ArrayList<Datum>();
        } else {
            return (List<Datum>) Utils.deserialize(ins);
        }
    }

    /**
     * Puts the given entry first and writes the whole list back. No length limit is applied, so
     * the list grows with every entry kept.
     */
    public static void saveData(Context context, Datum hospital) {
        List<Datum> data = getList(context);
        if (data == null) data = new ArrayList<Datum>();

        // drop earlier entries whose serialized form is identical, then put the new one first
        for (int i =0; i<data.size(); i++){
            Datum h1 = data.get(i);
            if (Arrays.equals(Utils.serialize(h1), Utils.serialize(hospital))){
                data.remove(h1);
                // Step back so the element shifted into slot i is checked too. Removing index 1
                // from [A, B, C] moves C to index 1, and the loop's i++ brings i back to 1.
                --i;
            }
        }
        data.add(0,hospital);
        byte[] bytes = Utils.serialize(data);
        LocalStorage.getInstance(context).putBytes("ShBean_history", bytes);
    }
}
