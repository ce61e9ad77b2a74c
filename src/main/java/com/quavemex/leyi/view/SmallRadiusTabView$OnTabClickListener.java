/*
 * Callback told the newly selected tab index, fired only when the selection changes.
 */
package com.quavemex.leyi.view;

public interface SmallRadiusTabView$OnTabClickListener {
    void onTabClicked(int index);
}
