/*
 * Callback told the new position whenever the selected tab changes.
 */
package com.quavemex.leyi.view;

public interface MyTabView$TabClickListener {
    void onTabSelected(int position);
}
