/*
 * Callbacks a letter index bar fires as the touched letter changes and when the touch ends.
 */
package com.quavemex.leyi.view;

public interface MyLetterListView$OnTouchingLetterChangedListener {
    void onTouchUp();

    void onLetterChanged(String s, float y, float x);
}
