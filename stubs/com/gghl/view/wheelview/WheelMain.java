/*
 * Stand-in for com.gghl.view.wheelview.WheelMain (a year / month / day wheel picker; the library is
 * not served). The wheels are android.widget.NumberPicker views built in code and added to the
 * given view when it is a ViewGroup. Years run from the start year (setStartYear) to 2100; the day
 * wheel follows the month's length. getTime() gives "yyyy-M-d" with a 1-based month.
 */
package com.gghl.view.wheelview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class WheelMain {

    private static int START_YEAR = 1990;
    private static final int END_YEAR = 2100;

    /** Screen height in pixels, set by the caller. */
    public int screenHeight;

    private final View view;
    private NumberPicker wvYear;
    private NumberPicker wvMonth;
    private NumberPicker wvDay;

    public WheelMain(View view) {
        this.view = view;
    }

    public static void setStartYear(int startYear) {
        START_YEAR = startYear;
    }

    /** @param month 0-based, as Calendar.MONTH */
    public void initDateTimePicker(int year, int month, int day) {
        LinearLayout wheels = new LinearLayout(view.getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);

        wvYear = new NumberPicker(view.getContext());
        wvYear.setMinValue(START_YEAR);
        wvYear.setMaxValue(Math.max(START_YEAR, END_YEAR));
        wvYear.setWrapSelectorWheel(false);
        wvYear.setValue(Math.max(START_YEAR, Math.min(year, wvYear.getMaxValue())));

        wvMonth = new NumberPicker(view.getContext());
        wvMonth.setMinValue(1);
        wvMonth.setMaxValue(12);
        wvMonth.setValue(Math.max(1, Math.min(month + 1, 12)));

        wvDay = new NumberPicker(view.getContext());
        wvDay.setMinValue(1);
        updateDays();
        wvDay.setValue(Math.max(1, Math.min(day, wvDay.getMaxValue())));

        NumberPicker.OnValueChangeListener dayFollower = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        wvYear.setOnValueChangedListener(dayFollower);
        wvMonth.setOnValueChangedListener(dayFollower);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(wvYear, lp);
        wheels.addView(wvMonth, new LinearLayout.LayoutParams(lp));
        wheels.addView(wvDay, new LinearLayout.LayoutParams(lp));
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wvYear.getValue(), wvMonth.getValue() - 1, 1);
        // lowers the day too when it is past the month's end
        wvDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public String getTime() {
        return wvYear.getValue() + "-" + wvMonth.getValue() + "-" + wvDay.getValue();
    }
}
