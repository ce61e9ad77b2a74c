/*
 * Reads one typed value (int, string, array or object) from a JSON string or an already parsed
 * JSONObject without throwing. Each ...FromJson variant parses the text and delegates to its
 * ...FromObject partner. Every path falls back to the caller's default when the text is null,
 * empty or not a JSON object, the object is null, the name is empty, or the key is missing or of
 * an incompatible type.
 */
package com.quavemex.leyi.tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    /**
     * Shared static switch: when false, every caught JSONException is swallowed silently; when
     * true, its stack trace is printed.
     */
    public static boolean logErrors = true;

    /**
     * Unboxes the boxed result. It cannot be null, because the int default is boxed to a non-null
     * Integer and getInt never returns null. Example: {"a":5} with name "a" gives 5; name "b"
     * throws internally and returns the default.
     */
    public static int getIntFromJson(String jsonString, String name, int defaultValue) {
        return getBoxedIntFromJson(jsonString, name, defaultValue);
    }

    public static int getIntFromObject(JSONObject object, String name, int defaultValue) {
        return getBoxedIntFromObject(object, name, defaultValue);
    }

    /**
     * Unlike getIntFromJson, a null default can come back as null when the lookup fails.
     */
    public static Integer getBoxedIntFromJson(String jsonString,
                                              String name,
                                              Integer defaultValue) {
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                JSONObject obj = new JSONObject(jsonString);
                defaultValue = getBoxedIntFromObject(obj, name, defaultValue);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    public static Integer getBoxedIntFromObject(JSONObject object,
                                                String name,
                                                Integer defaultValue) {
        if (object != null && !StringUtils.isEmpty(name)) {
            try {
                // org.json coerces here, so a numeric string such as {"n":"7"} yields 7, while a
                // non-numeric value throws and keeps the default.
                defaultValue = object.getInt(name);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    public static String getStringFromJson(String jsonString, String name, String defaultValue) {
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                JSONObject obj = new JSONObject(jsonString);
                defaultValue = getStringFromObject(obj, name, defaultValue);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    public static String getStringFromObject(JSONObject object, String name, String defaultValue) {
        if (object != null && (!StringUtils.isEmpty(name))) {
            try {
                defaultValue = object.getString(name);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    public static JSONArray getArrayFromJson(String jsonString, String name, JSONArray defaultValue) {
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                JSONObject obj = new JSONObject(jsonString);
                defaultValue = getArrayFromObject(obj, name, defaultValue);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    /**
     * A key mapped to a non-array value, such as a string, falls back to the default.
     */
    public static JSONArray getArrayFromObject(JSONObject object, String name, JSONArray defaultValue) {
        if (object != null && !StringUtils.isEmpty(name)) {
            try {
                defaultValue = object.getJSONArray(name);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    /**
     * Nested lookups chain through the object form. For example,
     * getObjectFromObject(getObjectFromJson(s, "a", null), "b", null) reads s.a.b and yields null
     * if either level is missing.
     */
    public static JSONObject getObjectFromJson(String jsonString, String name, JSONObject defaultValue) {
        if (!StringUtils.isEmpty(jsonString)) {
            try {
                defaultValue = getObjectFromObject(new JSONObject(jsonString), name, defaultValue);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }

    public static JSONObject getObjectFromObject(JSONObject object, String name, JSONObject defaultValue) {
        if (object != null && !StringUtils.isEmpty(name)) {
            try {
                defaultValue = object.getJSONObject(name);
            } catch (JSONException e) {
                if (logErrors) {
                    e.printStackTrace();
                }
            }
        }

        return defaultValue;
    }
}
