/*
 * Draws a vertical strip of letters, each in an equal slice of the view's height, and turns
 * touches into letter selections. setLetters installs the array with an extra hot label in front.
 * dispatchTouchEvent maps the touch's y position to a slice index and reports changes to the
 * listener. onDraw paints the strip with the selected index highlighted. The pressed flag and
 * selectedIndex are the state shared between touch handling and drawing, and each change calls
 * invalidate so onDraw sees it; until setLetters is called the view draws nothing and leaves
 * touches to default handling.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quavemex.leyi.R;

public class MyLetterListView extends View {

    private MyLetterListView$OnTouchingLetterChangedListener listener;
    private Paint paint = new Paint();
    private boolean pressed = false;
    /**
     * -1 means no letter is highlighted; a touch ending sets it back to -1.
     */
    private int selectedIndex = -1;
    /**
     * Index 0 holds the hot label added by setLetters, and the caller's letters follow, shifted up
     * by one.
     */
    private String[] letters;

    public MyLetterListView(Context context) {
        super(context);
        initResources();
    }

    private int textColor;
    private float textSize;

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initResources();
    }

    /**
     * Every constructor calls this, so text color and size are loaded from resources before any
     * drawing.
     */
    private void initResources() {
        textColor = getResources().getColor(R.color.text_blue);
        textSize = getResources().getDimension(R.dimen.text_size);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stays true whenever letters exist, so the view consumes the whole gesture and keeps
        // receiving move and up events.
        boolean dispatched = true;
        if (letters != null && letters.length != 0) {
            final int action = event.getAction();
            final float y = event.getY();
            final float x = event.getX();
            final int oldSelectedIndex = selectedIndex;
            final MyLetterListView$OnTouchingLetterChangedListener listener = this.listener;
            // Maps y to a slice; e.g. height 540, 27 letters and y 100 give (int)(100/540*27) = 5.
            // A y past the bottom gives an index at or above the length, which the guards below
            // drop.
            final int index = (int) (y / getHeight() * letters.length);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    // Reports only when the slice changes, so sliding within one letter fires
                    // once; with no listener set, the selection is not updated either.
                    if (oldSelectedIndex != index && listener != null && index >= 0 && index < letters.length) {
                        listener.onLetterChanged(letters[index], y, x);
                        selectedIndex = index;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (oldSelectedIndex != index && listener != null && index >= 0 && index < letters.length) {
                        listener.onLetterChanged(letters[index], y, x);
                        selectedIndex = index;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    // Clearing the selection makes the next press on the same letter count as a
                    // change, so it is reported again.
                    selectedIndex = -1;
                    if (listener != null) {
                        listener.onTouchUp();
                    }
                    invalidate();
                    break;
            }
        } else {
            dispatched = super.dispatchTouchEvent(event);
        }
        return dispatched;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters != null && letters.length != 0) {
            if (pressed) {
                // Translucent backdrop shown while the finger is down.
                canvas.drawColor(Color.parseColor("#40000000"));
            }
            int height = getHeight();
            int width = getWidth();
            // Integer division, and letter i's baseline sits at the bottom of its slice; e.g.
            // height 540 and 27 letters give slices of 20 and baselines 20, 40 … 540, while height
            // 545 leaves 5 pixels unused at the bottom.
            int singleHeight = height / letters.length;
            for (int i = 0; i < letters.length; i++) {
                // The paint goes back to the normal style on each pass because the previous letter
                // may have been the highlighted one.
                paint.setTextSize(textSize);
                paint.setColor(textColor);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setAntiAlias(true);
                paint.setFakeBoldText(false);
                if (i == selectedIndex) {
                    paint.setColor(Color.parseColor("#3399ff"));
                    paint.setFakeBoldText(true);
                }
                // 控件中间开始绘制&居中
                final float measureText = paint.measureText(letters[i]);
                // Centers horizontally: half the width minus half the measured text width.
                final float xPos = width / 2 - measureText / 2;
                final float yPos = singleHeight * i + singleHeight;
                canvas.drawText(letters[i], xPos, yPos, paint);
            }
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(
            MyLetterListView$OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setLetters(String[] letters) {
        // 多传入一段热门二字
        this.letters = new String[letters.length + 1];
        this.letters[0] = "热门";
        for (int i = 0; i < letters.length; i++) {
            this.letters[i + 1] = letters[i];
        }
        invalidate();
    }

}
