/*
 * Attaches a clear icon as the right compound drawable only while the field is enabled, focused,
 * non-empty and not switched off, and keeps the other three compound drawables. The constructors
 * choose or build the icon, and every later focus, text or enabled change reruns updateClearIcon.
 * onTouchEvent consumes touches on the icon and empties the text on release, which hides the icon
 * again through onTextChanged.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：获得焦点、可编辑且有内容时，右边显示一个 × ，点一下清空内容。
 * The icon is the right compound drawable given in XML, or one drawn in code. Left, top and
 * bottom drawables are kept.
 */
public class ClearEditText extends EditText {

    /** 清除图标 */
    private Drawable clearIcon;
    /** setIsshowClearIcon(false) 之后不再显示 */
    private boolean showClearIcon = true;

    public ClearEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    private void initClearIcon() {
        // Index 2 is the right drawable, in the order left, top, right, bottom.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            // 20dp rounded to pixels, for example 60 at density 3.
            int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
            clearIcon = new ClearIconDrawable(size);
        }
        // setCompoundDrawables draws with the drawable's current bounds, so empty bounds would
        // leave the icon invisible.
        if (clearIcon.getBounds().isEmpty()) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // An icon given in XML starts attached; this call detaches it until the conditions hold.
        updateClearIcon();
    }

    /**
     * 是否显示清除图标（false：一直不显示）
     */
    public void setIsshowClearIcon(boolean show) {
        showClearIcon = show;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearIcon == null) {
            // 父类构造函数里 setText 时还没有初始化
            return;
        }
        boolean visible = showClearIcon && isEnabled() && isFocused() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Acts only when the shown state differs, so ordinary typing does not reset the drawables
        // on each keystroke.
        if ((drawables[2] != null) != visible) {
            setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
        }
    }

    private boolean isClearIconShown() {
        // An identity check: any other right drawable does not count as the icon.
        return clearIcon != null && getCompoundDrawables()[2] == clearIcon;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClearIconShown()) {
            // 图标所在区域：右内边距（含图标）之内
            boolean onIcon = event.getX() >= getWidth() - getTotalPaddingRight()
                    && event.getX() <= getWidth() - getPaddingRight();
            // getTotalPaddingRight includes the icon and its padding. At width 300, padding 10 and
            // total right padding 50, x from 250 to 290 hits the icon.
            if (onIcon) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                }
                // Every event in that strip is consumed, so EditText never receives it and the
                // cursor does not move there.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }

    /**
     * 灰色圆底上的白色 ×
     */
    private static class ClearIconDrawable extends Drawable {
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Kept separately because setColor also resets the paint's alpha; draw reapplies it after
         * each setColor.
         */
        private int alpha = 255;

        ClearIconDrawable(int size) {
            this.size = size;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float r = Math.min(b.width(), b.height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFBBBBBB);
            paint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, r, paint);
            // The arms reach 40% of the radius and the strokes are 20% of it thick: a 60px icon
            // gives r 30, arms of ±12 and a stroke of 6.
            float d = r * 0.4f;
            paint.setColor(0xFFFFFFFF);
            paint.setAlpha(alpha);
            paint.setStrokeWidth(r * 0.2f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
