/*
 * Callback the history adapter invokes when its clear-history control is tapped.
 */
package com.quavemex.leyi.adapter;

public interface LeyiSearchHistoryAdapter$clickClearHist {
    void onClearClicked();
}
