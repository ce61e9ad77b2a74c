/*
 * Stand-in for com.andexert.calendarlistview.library.DayPickerView, in the app's fork (the library
 * is not served): a vertically scrolling list of month grids, built in code. The range comes from
 * a(year, month, day) (the first call gives the first day, later calls the last one) and
 * a(startMonth, endMonth) (the months to show, endMonth < startMonth crossing into the next year).
 * Days whose key ("" + year + month + day, month 0-based) maps to TRUE in setEnables are shown
 * enabled and are tappable: a tap goes to the controller's a(year, month, day). The day whose key
 * setCurymd gives is highlighted.
 */
package com.andexert.calendarlistview.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;

public class DayPickerView extends ScrollView {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_ENABLED = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#2EA7E0");

    private final LinearLayout months;
    private DatePickerController mController;
    private HashMap<String, Boolean> enables = new HashMap<String, Boolean>();
    private String curymd;
    /** First and last day of the range, as {year, month0, day}; null until given. */
    private int[] firstDay;
    private int[] lastDay;
    private int startMonth = -1;
    private int endMonth = -1;

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rebuild();
    }

    public void setController(DatePickerController controller) {
        this.mController = controller;
    }

    /** A boundary day of the range (month 0-based): the first call the start, later ones the end. */
    public void a(int year, int month, int day) {
        int[] d = {year, month, day};
        if (firstDay == null) {
            firstDay = d;
        } else if (compare(d, firstDay) < 0) {
            if (lastDay == null) {
                lastDay = firstDay;
            }
            firstDay = d;
        } else if (lastDay == null || compare(d, lastDay) > 0) {
            lastDay = d;
        }
        rebuild();
    }

    /** The months to show (0-based), from the start month to the end month. */
    public void a(int startMonth, int endMonth) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        rebuild();
    }

    public void setEnables(HashMap<String, Boolean> enables) {
        this.enables = enables == null ? new HashMap<String, Boolean>() : enables;
        rebuild();
    }

    /** Key of the day to highlight, or null for none. */
    public void setCurymd(String curymd) {
        this.curymd = curymd;
        rebuild();
    }

    private static int compare(int[] x, int[] y) {
        for (int i = 0; i < 3; i++) {
            if (x[i] != y[i]) {
                return x[i] < y[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private static String key(int year, int month, int day) {
        return "" + year + month + day;
    }

    private void rebuild() {
        months.removeAllViews();
        Calendar today = Calendar.getInstance();
        int year = firstDay != null ? firstDay[0] : today.get(Calendar.YEAR);
        int month = startMonth >= 0 ? startMonth : (firstDay != null ? firstDay[1] : today.get(Calendar.MONTH));
        int count;
        if (endMonth >= 0 && startMonth >= 0) {
            int lastYear = year + (endMonth < startMonth ? 1 : 0);
            if (lastDay != null && lastDay[1] == endMonth && lastDay[0] > lastYear) {
                lastYear = lastDay[0];
            }
            count = (lastYear - year) * 12 + endMonth - startMonth + 1;
        } else if (lastDay != null) {
            count = (lastDay[0] - year) * 12 + lastDay[1] - month + 1;
        } else {
            count = 1;
        }
        count = Math.max(1, count);
        for (int i = 0; i < count; i++) {
            int m = month + i;
            months.addView(monthView(year + m / 12, m % 12));
        }
    }

    private View monthView(final int year, final int month) {
        Context context = getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(0, dp(8), 0, dp(8));

        TextView title = new TextView(context);
        title.setText(year + "年" + (month + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(COLOR_ENABLED);
        title.setPadding(0, dp(6), 0, dp(6));
        view.addView(title);

        LinearLayout header = row(context);
        for (String w : WEEK_DAYS) {
            TextView t = cell(context);
            t.setText(w);
            t.setTextColor(COLOR_DISABLED);
            header.addView(t, cellParams());
        }
        view.addView(header);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int slot = 0; slot < offset + days; slot++) {
            if (slot % 7 == 0) {
                week = row(context);
                view.addView(week);
            }
            TextView t = cell(context);
            if (slot >= offset) {
                dayCell(t, year, month, slot - offset + 1);
            }
            week.addView(t, cellParams());
        }
        for (int slot = offset + days; slot % 7 != 0; slot++) {
            week.addView(cell(context), cellParams());
        }
        return view;
    }

    private void dayCell(TextView t, final int year, final int month, final int day) {
        final String key = key(year, month, day);
        t.setText(String.valueOf(day));
        boolean enabled = Boolean.TRUE.equals(enables.get(key));
        t.setEnabled(enabled);
        t.setTextColor(enabled ? COLOR_ENABLED : COLOR_DISABLED);
        if (key.equals(curymd)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(COLOR_SELECTED);
            t.setBackgroundDrawable(circle);
            t.setTextColor(Color.WHITE);
            t.setSelected(true);
        }
        if (enabled) {
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mController != null && mController.onDayOfMonthSelected(year, month, day) && !key.equals(curymd)) {
                        setCurymd(key);
                    }
                }
            });
        }
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private TextView cell(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return t;
    }

    private LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, dp(40), 1);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
