/*
 * Stand-in for the Tencent XG push SDK's com.tencent.android.tpush.XGPushTextMessage (the SDK is
 * not served): a pass-through message.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private final String title;
    private final String content;
    private final String customContent;

    public XGPushTextMessage(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    /** The custom key-values, a JSON object as text. */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
