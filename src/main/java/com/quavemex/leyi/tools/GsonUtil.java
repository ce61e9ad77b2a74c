/*
 * Builds a new Gson per call; malformed JSON throws Gson's unchecked exception.
 */
package com.quavemex.leyi.tools;

import com.google.gson.Gson;

public class GsonUtil {

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT) ;
    }

}
