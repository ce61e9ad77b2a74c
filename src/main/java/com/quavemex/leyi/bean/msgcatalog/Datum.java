/*
 * Carries the data object of the catalog response: a Catalog under the key catalog and an integer
 * under the key newMessage.
 */
package com.quavemex.leyi.bean.msgcatalog;

import com.google.gson.annotations.SerializedName;

public class Datum {
    private static final String FIELD_CATALOG = "catalog";
    private static final String FIELD_NEW_MESSAGE = "newMessage";

    @SerializedName(FIELD_CATALOG)
    private Catalog mCatalog;
    /**
     * Reads 0 when newMessage is absent from the JSON, because Gson keeps the int default.
     */
    @SerializedName(FIELD_NEW_MESSAGE)
    private int mNewMessage;

    public Catalog getCatalog() {
        return mCatalog;
    }

    public int getNewMessage() {
        return mNewMessage;
    }

    public void setCatalog(Catalog catalog) {
        this.mCatalog = catalog;
    }

    public void setNewMessage(int newMessage) {
        this.mNewMessage = newMessage;
    }
}
