/*
 * Callback the hospital detail grid calls with the index of a tapped cell.
 */
package com.quavemex.leyi.adapter;

public interface HosDetailGridAdapter$ItemClick {
    void onItemClick(int position);
}
