package com.quavemex.leyi.tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryUtils {

    public static void clear(Context context) {
        LocalStorage.getInstance(context).putBytes("key_saved_history", null);
    }

    /**
     * Keeps the most recent entry first and at most 10 entries: with 10 stored, adding one drops
     * the oldest. Any stored entry whose serialized bytes equal the new object's is removed first.
     */
    public static void add(Context context, Object object) {
        List<Object> list = load(context);

        if (list == null) {
            list = new ArrayList<Object>();
        }

        for (int i = 0; i < list.size(); i++) {
            Object current = list.get(i);
            if (Arrays.equals(Utils.serialize(current), Utils.serialize(object))) {
                list.remove(current);
                // Steps back so the element that shifted into this slot is checked too.
                i--;
            }
        }

        list.add(0, object);
        if (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        byte[] bytes = Utils.serialize(list);
        LocalStorage.getInstance(context).putBytes("key_saved_history", bytes);
    }

    public static List<Object> load(Context context) {
        byte[] bytes = LocalStorage.getInstance(context).getBytes("key_saved_history");
        if (bytes == null || bytes.length == 0) {
            return new ArrayList<>();
        }
        List<Object> result = (List<Object>) Utils.deserialize(bytes);
        return result;
    }

}
