/*
 * Drives a two-tab switch over two TextViews found inside a given view. A click parses the tab's
 * tag as an index and restyles both tabs: the selected tab gets its _s background and green text,
 * and the other gets its _n background and white text. The constructor selects index 0 before any
 * listener can be set, so that first selection is never reported.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class SmallRadiusTabView implements View.OnClickListener {

    private String firstTitle;
    private String secondTitle;
    private TextView firstTab;
    private TextView secondTab;
    private Context context;
    /**
     * Starts at -1 so that the constructor's updateTabState(0) differs from it and applies the
     * initial styling.
     */
    private int selectedIndex = -1;

    public SmallRadiusTabView(Context context, View smallRadiusTabView,String firstTitle, String secondTitle) {

        this.firstTab = ButterKnife.findById(smallRadiusTabView, R.id.m_small_radius_tab_left);
        this.secondTab = ButterKnife.findById(smallRadiusTabView, R.id.m_small_radius_tab_right);
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.context = context;

        firstTab.setText(firstTitle);
        secondTab.setText(secondTitle);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        updateTabState(0);
    }

    private void updateTabState(int index) {
        int tabLeft;
        int tabRight;
        int leftFontColor;
        int rightFontColor;
        // Clicking the already selected tab changes nothing and fires no callback.
        if (selectedIndex != index) {
            selectedIndex = index;
            // Any index other than 0 styles the second tab as selected.
            if (selectedIndex == 0) {
                tabLeft = R.drawable.tab_left_s;
                tabRight = R.drawable.tab_right_n;
                leftFontColor = R.color.text_green;
                rightFontColor = R.color.text_white;
            } else {
                tabLeft = R.drawable.tab_left_n;
                tabRight = R.drawable.tab_right_s;
                leftFontColor = R.color.text_white;
                rightFontColor = R.color.text_green;
            }
            firstTab.setBackgroundResource(tabLeft);
            firstTab.setTextColor(context.getResources().getColor(leftFontColor));
            secondTab.setBackgroundResource(tabRight);
            secondTab.setTextColor(context.getResources().getColor(rightFontColor));
            if (tabClickListener != null) {
                tabClickListener.onTabClicked(selectedIndex);
            }
        }
    }

    private SmallRadiusTabView$OnTabClickListener tabClickListener;

    public void setTabClickListener(SmallRadiusTabView$OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each tab's tag must be a String holding an integer; for example, tag "1" selects the
        // second tab, and a missing or non-numeric tag throws.
        updateTabState(Integer.parseInt((String) v.getTag()));

    }

}
