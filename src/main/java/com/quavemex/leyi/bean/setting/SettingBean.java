/*
 * Gson model for the settings response, holding "code", "message" and a single Datum under "data",
 * plus static helpers that keep the raw JSON in LocalStorage under "key_setting". save stores the
 * text, isSaved tests it with Utils.isEmpty, get parses it again on each call, and getIdValue
 * scans the parsed options for a key.
 */
package com.quavemex.leyi.bean.setting;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavemex.leyi.tools.GsonUtil;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.Utils;

import java.util.List;

public class SettingBean {

    private static final String FIELD_DATA = "data";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_CODE = "code";


    @SerializedName(FIELD_CODE)
    private int mCode;

    @SerializedName(FIELD_DATA)
    private Datum mDatum;

    @SerializedName(FIELD_MESSAGE)
    private String mMessage;

    /**
     * Returns null when nothing is stored. Since it parses afresh on every call, changes to the
     * returned object are not written back.
     */
    public static SettingBean get(Context context) {
        if(!isSaved(context))
            return null;
        String json=LocalStorage.getInstance(context).getString("key_setting");
        return GsonUtil.fromJson(json, SettingBean.class);
    }
    // the last field holding a matching option key wins
    public static String getIdValue(Context context,String key)
    {
        // Callers get this empty string when no settings are stored, when any level of the tree is
        // null, or when no key matches.
        String value="";
        SettingBean bean=get(context);
        if(bean!=null&&bean.getDatum()!=null&&bean.getDatum().getFields()!=null)
        {
            List<Field> list=bean.getDatum().getFields();
            for(Field obj:list)
            {
                if(obj.getOptions()==null)
                    continue;
                List<Option> optionsList=obj.getOptions();
                for(Option join:optionsList)
                {
                    if(join.getKey().equals(key))
                    {
                        value=join.getValue();
                        // This break leaves only the option loop, so later fields are still
                        // scanned and can overwrite value.
                        break;
                    }
                }

            }
        }
        return value;
    }
    public static boolean isSaved(Context context) {
        String j = LocalStorage.getInstance(context).getString("key_setting");
        if (Utils.isEmpty(j)) {
            return false;
        }
        return  true;
    }

    /**
     * Stores the text as given, without parsing it; get parses it later.
     */
    public static void save(Context context, String settingData) {
        LocalStorage.getInstance(context).putString("key_setting", settingData);
    }


    public int getCode() {
        return mCode;
    }

    public Datum getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setDatum(Datum datum) {
        mDatum = datum;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
