/*
 * Centres the text and, unless the XML names a style, fills in defaults only for what the layout
 * left out: a state list background that switches among a disabled, pressed and normal colour, and
 * white text.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

/**
 * 页面底部的通栏按钮（如“绑定医院”）。
 * Without a style, android:background or android:textColor in XML it gets a coloured background (darker
 * while pressed) and white text.
 */
public class BottomButton extends Button {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int COLOR_NORMAL = 0xFF2F8FE8;
    private static final int COLOR_PRESSED = 0xFF2574BD;
    private static final int COLOR_DISABLED = 0xFFBBBBBB;

    public BottomButton(Context context) {
        // Passes null attributes, so a button built in code always takes both defaults.
        this(context, null);
    }

    public BottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(attrs);
    }

    public BottomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStyle(attrs);
    }

    private void applyStyle(AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        // getStyleAttribute is 0 when the tag has no style attribute.
        if (attrs != null && attrs.getStyleAttribute() != 0) {
            // 布局里指定了 style，样式由它决定
            return;
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            StateListDrawable background = new StateListDrawable();
            // A StateListDrawable uses the first entry whose states match. This order makes a
            // disabled button grey even while pressed, and the empty set placed last catches every
            // other state.
            background.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(COLOR_DISABLED));
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(COLOR_PRESSED));
            background.addState(new int[]{}, new ColorDrawable(COLOR_NORMAL));
            setBackground(background);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(0xFFFFFFFF);
        }
    }
}
