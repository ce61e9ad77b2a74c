/*
 * Click handler for one tab view that remembers the tab's position and selects that tab on its
 * owner when clicked.
 */
package com.quavemex.leyi.view;

import android.view.View;

class MyTabView$1 implements View.OnClickListener {

    final MyTabView tabView;
    final int index;

    MyTabView$1(MyTabView tabView, int i) {
        this.tabView = tabView;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        // 点击处理选中tab页逻辑
        tabView.setCurrentTab(index);
    }
}
